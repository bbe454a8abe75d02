/*
 * Holds typed references to the views of the fragment_month_tab layout: a CardView, a TextView,
 * and a RadioGroup with five RadioButtons. The inflate overloads build a new tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a tree that already exists.
 * Overloads without a component parameter pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts. The constructor is protected, so instances come from
 * FragmentMonthTabBindingImpl during inflate or bind, which passes the views in argument order.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class FragmentMonthTabBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView dataAgg;

  @NonNull
  public final RadioGroup monthRdBtnGrp;

  @NonNull
  public final RadioButton rdbtnLast2Month;

  @NonNull
  public final RadioButton rdbtnLast4Month;

  @NonNull
  public final RadioButton rdbtnLastMonth;

  @NonNull
  public final RadioButton rdbtnThisMonth;

  @NonNull
  public final RadioButton rdbtnThisMonthTillYest;

  /**
   * Stores each view exactly as given. Order matters because five parameters share the RadioButton
   * type: passing rdbtnLastMonth where rdbtnThisMonth is expected compiles and binds the wrong
   * button.
   */
  protected FragmentMonthTabBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView2, TextView dataAgg, RadioGroup monthRdBtnGrp, RadioButton rdbtnLast2Month, RadioButton rdbtnLast4Month, RadioButton rdbtnLastMonth, RadioButton rdbtnThisMonth, RadioButton rdbtnThisMonthTillYest) {
    // Passes the local field count up so ViewDataBinding can size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.dataAgg = dataAgg;
    this.monthRdBtnGrp = monthRdBtnGrp;
    this.rdbtnLast2Month = rdbtnLast2Month;
    this.rdbtnLast4Month = rdbtnLast4Month;
    this.rdbtnLastMonth = rdbtnLastMonth;
    this.rdbtnThisMonth = rdbtnThisMonth;
    this.rdbtnThisMonthTillYest = rdbtnThisMonthTillYest;
  }

  @NonNull
  public static FragmentMonthTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none has been set; inflation proceeds with it either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the tree's top view.
    return ViewDataBinding.<FragmentMonthTabBinding>inflateInternal(inflater, R.layout.fragment_month_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the top view gets no layout parameters from a parent and is
    // returned unattached.
    return ViewDataBinding.<FragmentMonthTabBinding>inflateInternal(inflater, R.layout.fragment_month_tab, null, false, component);
  }

  public static FragmentMonthTabBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_month_tab; it gives the same typed fields
    // without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for this view, and the
    // result is cast to this type.
    return (FragmentMonthTabBinding)bind(component, view, R.layout.fragment_month_tab);
  }
}
