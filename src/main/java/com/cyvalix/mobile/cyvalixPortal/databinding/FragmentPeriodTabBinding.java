/*
 * Holds typed references to the views of the fragment_period_tab layout: a RadioGroup and four
 * RadioButtons. The inflate overloads build a new tree with ViewDataBinding.inflateInternal, and
 * the bind overloads attach to one already built. Non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 * FragmentPeriodTabBindingImpl calls the protected constructor with the views cast from its mapped
 * array.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class FragmentPeriodTabBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rdbtnDaily;

  @NonNull
  public final RadioButton rdbtnHighres;

  @NonNull
  public final RadioButton rdbtnHourly;

  @NonNull
  public final RadioButton rdbtnMonthly;

  @NonNull
  public final RadioGroup rgPeriod;

  /**
   * Copies each view into the field of the same name. The four RadioButton parameters share a
   * type, so passing rdbtnDaily and rdbtnHourly in swapped order would compile and bind the wrong
   * buttons.
   */
  protected FragmentPeriodTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rdbtnDaily, RadioButton rdbtnHighres, RadioButton rdbtnHourly, RadioButton rdbtnMonthly, RadioGroup rgPeriod) {
    // ViewDataBinding uses the local field count to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rdbtnDaily = rdbtnDaily;
    this.rdbtnHighres = rdbtnHighres;
    this.rdbtnHourly = rdbtnHourly;
    this.rdbtnMonthly = rdbtnMonthly;
    this.rgPeriod = rgPeriod;
  }

  @NonNull
  public static FragmentPeriodTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeriodTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still provides layout parameters for the top view but does not
    // receive the tree.
    return ViewDataBinding.<FragmentPeriodTabBinding>inflateInternal(inflater, R.layout.fragment_period_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeriodTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeriodTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned tree is unattached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentPeriodTabBinding>inflateInternal(inflater, R.layout.fragment_period_tab, null, false, component);
  }

  public static FragmentPeriodTabBinding bind(@NonNull View view) {
    // For a view inflated from fragment_period_tab elsewhere; no new inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPeriodTabBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to decide which binding to create for the view, and the
    // result is cast here.
    return (FragmentPeriodTabBinding)bind(component, view, R.layout.fragment_period_tab);
  }
}
