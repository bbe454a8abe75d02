/*
 * Holds typed references to the fragment_week_tab views: a CardView, a second plain View, a
 * RadioGroup and five radio buttons named for ranges from this week back to the last eight weeks.
 * Instances come only from the static inflate or bind methods. These route through the
 * component-taking overloads to ViewDataBinding with the fragment_week_tab layout id.
 * FragmentWeekTabBindingImpl then finds the views and passes them to the protected constructor,
 * which stores each one in a final field.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class FragmentWeekTabBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Typed only as View, so callers get no card-specific methods through this reference.
   */
  @NonNull
  public final View cardViewDg;

  @NonNull
  public final RadioButton rdbtnLast2Week;

  @NonNull
  public final RadioButton rdbtnLast4Week;

  @NonNull
  public final RadioButton rdbtnLast8Week;

  @NonNull
  public final RadioButton rdbtnLastWeek;

  @NonNull
  public final RadioButton rdbtnThisWeek;

  @NonNull
  public final RadioGroup weekRdbtnGrp;

  /**
   * The parameter order is the contract with FragmentWeekTabBindingImpl, which passes bindings[3]
   * for cardView, bindings[2] for cardViewDg, bindings[7] for rdbtnLast2Week and so on. Swapping
   * two RadioButton parameters would still compile but would bind the wrong buttons.
   */
  protected FragmentWeekTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View cardViewDg, RadioButton rdbtnLast2Week, RadioButton rdbtnLast4Week,
      RadioButton rdbtnLast8Week, RadioButton rdbtnLastWeek, RadioButton rdbtnThisWeek,
      RadioGroup weekRdbtnGrp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardViewDg = cardViewDg;
    this.rdbtnLast2Week = rdbtnLast2Week;
    this.rdbtnLast4Week = rdbtnLast4Week;
    this.rdbtnLast8Week = rdbtnLast8Week;
    this.rdbtnLastWeek = rdbtnLastWeek;
    this.rdbtnThisWeek = rdbtnThisWeek;
    this.weekRdbtnGrp = weekRdbtnGrp;
  }

  /**
   * Delegates with DataBindingUtil's default component. attachToRoot decides whether the inflated
   * tree is added to root or root only supplies layout params.
   */
  @NonNull
  public static FragmentWeekTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeekTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeekTabBinding>inflateInternal(inflater, R.layout.fragment_week_tab, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the returned root
   * view itself.
   */
  @NonNull
  public static FragmentWeekTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeekTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeekTabBinding>inflateInternal(inflater, R.layout.fragment_week_tab, null, false, component);
  }

  /**
   * Wraps a view tree that already exists rather than inflating, using the default component.
   */
  public static FragmentWeekTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeekTabBinding bind(@NonNull View view, @Nullable Object component) {
    // fragment_week_tab is the layout the view must come from for this cast to hold.
    return (FragmentWeekTabBinding)bind(component, view, R.layout.fragment_week_tab);
  }
}
