/*
 * Holds typed references to fifteen views of the layout_safety_plan_frag layout, so callers can
 * reach them without looking them up by id. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_safety_plan_frag.
 * The shorter overloads only add DataBindingUtil.getDefaultComponent() as the component.
 * LayoutSafetyPlanFragBindingImpl fills the final fields once through the protected constructor,
 * and they cannot be reassigned afterwards.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalix_ui.customViews.CustomAddView;
import com.cyvalix.mobile.cyvalix_ui.customViews.CustomDescriptionView;
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class LayoutSafetyPlanFragBinding extends ViewDataBinding {
  @NonNull
  public final CustomAddView addSafetyPlanViews;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ExtendedFloatingActionButton createFloat;

  @NonNull
  public final CustomDescriptionView customDescriptionViews;

  @NonNull
  public final View dataSeperator;

  @NonNull
  public final CyvalixBaseListView cyvalixBaseListViews;

  @NonNull
  public final RelativeLayout hazardList;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final ConstraintLayout noListLayout;

  @NonNull
  public final ProgressBar pbSafetyPlan;

  @NonNull
  public final AppBarLayout tabanimAppbar;

  @NonNull
  public final Toolbar tabanimToolbar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSubTitle1;

  /**
   * The view parameters are assigned to the public fields of the same name.
   * LayoutSafetyPlanFragBindingImpl passes them by casting slots of its bindings array, so the
   * parameter order here must match the order of its casts. _localFieldCount goes to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected LayoutSafetyPlanFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAddView addSafetyPlanViews, Button btnAdd,
      ExtendedFloatingActionButton createFloat, CustomDescriptionView customDescriptionViews,
      View dataSeperator, CyvalixBaseListView cyvalixBaseListViews, RelativeLayout hazardList,
      TextView headerTitle, ImageView ivPlaceHolder, ConstraintLayout noListLayout,
      ProgressBar pbSafetyPlan, AppBarLayout tabanimAppbar, Toolbar tabanimToolbar, TextView tvMsg,
      TextView tvSubTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSafetyPlanViews = addSafetyPlanViews;
    this.btnAdd = btnAdd;
    this.createFloat = createFloat;
    this.customDescriptionViews = customDescriptionViews;
    this.dataSeperator = dataSeperator;
    this.cyvalixBaseListViews = cyvalixBaseListViews;
    this.hazardList = hazardList;
    this.headerTitle = headerTitle;
    this.ivPlaceHolder = ivPlaceHolder;
    this.noListLayout = noListLayout;
    this.pbSafetyPlan = pbSafetyPlan;
    this.tabanimAppbar = tabanimAppbar;
    this.tabanimToolbar = tabanimToolbar;
    this.tvMsg = tvMsg;
    this.tvSubTitle1 = tvSubTitle1;
  }

  @NonNull
  public static LayoutSafetyPlanFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under the usual LayoutInflater rules, a non-null root with attachToRoot false only lends
    // layout params, while true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSafetyPlanFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_safety_plan_frag and returns the binding typed as this class. A
    // null component is allowed by the annotation.
    return ViewDataBinding.<LayoutSafetyPlanFragBinding>inflateInternal(inflater, R.layout.layout_safety_plan_frag, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSafetyPlanFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSafetyPlanFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no parent
    // layout params, so the caller must add it to a view tree itself.
    return ViewDataBinding.<LayoutSafetyPlanFragBinding>inflateInternal(inflater, R.layout.layout_safety_plan_frag, null, false, component);
  }

  public static LayoutSafetyPlanFragBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, this wraps it with the default
    // component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSafetyPlanFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected static ViewDataBinding.bind with this layout id and casts the result to
    // this type, so the view passed in must be the root of layout_safety_plan_frag.
    return (LayoutSafetyPlanFragBinding)bind(component, view, R.layout.layout_safety_plan_frag);
  }
}
