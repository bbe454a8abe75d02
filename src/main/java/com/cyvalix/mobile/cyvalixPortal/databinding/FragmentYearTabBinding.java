/*
 * Binds the fragment_year_tab layout to typed references: a CardView, a second plain View, and two
 * radio buttons named for this year and last year. The static inflate methods pass
 * R.layout.fragment_year_tab to ViewDataBinding.inflateInternal, and bind wraps an already
 * inflated tree. The short overloads fill in DataBindingUtil's default component. A concrete
 * subclass finds the views and passes them to the protected constructor, which stores each in a
 * final field.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class FragmentYearTabBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Typed only as View, so no card-specific methods are available through it.
   */
  @NonNull
  public final View cardViewDg;

  @NonNull
  public final RadioButton rdbtnLastYr;

  @NonNull
  public final RadioButton rdbtnThisYr;

  /**
   * The subclass must pass the views in this order. rdbtnLastYr and rdbtnThisYr share a type, so a
   * swap would compile but bind each field to the other button.
   */
  protected FragmentYearTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View cardViewDg, RadioButton rdbtnLastYr, RadioButton rdbtnThisYr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardViewDg = cardViewDg;
    this.rdbtnLastYr = rdbtnLastYr;
    this.rdbtnThisYr = rdbtnThisYr;
  }

  /**
   * Uses the default component. attachToRoot decides whether the tree is also added to root.
   */
  @NonNull
  public static FragmentYearTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYearTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYearTabBinding>inflateInternal(inflater, R.layout.fragment_year_tab, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches the returned root view.
   */
  @NonNull
  public static FragmentYearTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYearTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYearTabBinding>inflateInternal(inflater, R.layout.fragment_year_tab, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating, using the default component.
   */
  public static FragmentYearTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYearTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_year_tab for this cast to hold.
    return (FragmentYearTabBinding)bind(component, view, R.layout.fragment_year_tab);
  }
}
