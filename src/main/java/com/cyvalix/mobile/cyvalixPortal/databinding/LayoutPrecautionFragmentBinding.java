/*
 * Gives typed access to the sixteen id-bearing views of R.layout.layout_precaution_fragment. These
 * include an AppBarLayout, a Toolbar, a CyvalixBaseListView, a CustomDescriptionView, a
 * ConstraintLayout, two ImageViews, four TextViews, a ProgressBar, a Button and an
 * ExtendedFloatingActionButton. A concrete subclass supplies the mapped views through the
 * protected constructor, while the static factories inflate the layout or bind its existing root.
 * Overloads without a component argument forward with DataBindingUtil.getDefaultComponent() to
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id.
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
import com.cyvalix.mobile.cyvalix_ui.customViews.CustomDescriptionView;
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class LayoutPrecautionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ExtendedFloatingActionButton createFloat;

  @NonNull
  public final CustomDescriptionView customDescriptionViews;

  @NonNull
  public final View dataSeperator;

  /**
   * Declared after dataSeperator but taken before it in the constructor. Each argument is stored
   * by name, so declaration order has no effect.
   */
  @NonNull
  public final CyvalixBaseListView cyvalixBaseListViews;

  @NonNull
  public final ImageView goBackBtn;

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
  public final Toolbar pickListToolbar;

  @NonNull
  public final TextView spTitles;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSubTitle1;

  /**
   * Parameters run in alphabetical name order, which differs from field declaration order for
   * cyvalixBaseListViews and dataSeperator. A subclass must pass arguments in this parameter
   * order. _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected LayoutPrecautionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, Button btnAdd,
      ExtendedFloatingActionButton createFloat, CustomDescriptionView customDescriptionViews,
      CyvalixBaseListView cyvalixBaseListViews, View dataSeperator, ImageView goBackBtn,
      RelativeLayout hazardList, TextView headerTitle, ImageView ivPlaceHolder,
      ConstraintLayout noListLayout, ProgressBar pbSafetyPlan, Toolbar pickListToolbar,
      TextView spTitles, TextView tvMsg, TextView tvSubTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnAdd = btnAdd;
    this.createFloat = createFloat;
    this.customDescriptionViews = customDescriptionViews;
    this.dataSeperator = dataSeperator;
    this.cyvalixBaseListViews = cyvalixBaseListViews;
    this.goBackBtn = goBackBtn;
    this.hazardList = hazardList;
    this.headerTitle = headerTitle;
    this.ivPlaceHolder = ivPlaceHolder;
    this.noListLayout = noListLayout;
    this.pbSafetyPlan = pbSafetyPlan;
    this.pickListToolbar = pickListToolbar;
    this.spTitles = spTitles;
    this.tvMsg = tvMsg;
    this.tvSubTitle1 = tvSubTitle1;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static LayoutPrecautionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPrecautionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPrecautionFragmentBinding>inflateInternal(inflater, R.layout.layout_precaution_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element are not applied
   * until it is added to a parent.
   */
  @NonNull
  public static LayoutPrecautionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPrecautionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPrecautionFragmentBinding>inflateInternal(inflater, R.layout.layout_precaution_fragment, null, false, component);
  }

  /**
   * view must be the root of an inflated R.layout.layout_precaution_fragment; the default
   * component is used.
   */
  @NonNull
  public static LayoutPrecautionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrecautionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result; the layout id tells the library which
    // binding class to build for view.
    return (LayoutPrecautionFragmentBinding)bind(component, view, R.layout.layout_precaution_fragment);
  }
}
