/*
 * Exposes the app bar, lookup view, toolbar and title TextView of the safety plan lookup layout as
 * final fields. Static factories either inflate that layout or bind an existing root through
 * ViewDataBinding, using the same layout id in both cases. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.lookUpPage.view.BaseLookUpView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentSafetyPlanLookupBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BaseLookUpView baseLookUpView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar pickListToolbar;

  @NonNull
  public final TextView titles;

  /**
   * Subclass constructor: localFieldCount goes to ViewDataBinding unchanged, and the four views
   * are stored as given.
   */
  protected FragmentSafetyPlanLookupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, BaseLookUpView baseLookUpView,
      androidx.appcompat.widget.Toolbar pickListToolbar, TextView titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.baseLookUpView = baseLookUpView;
    this.pickListToolbar = pickListToolbar;
    this.titles = titles;
  }

  /**
   * With attachToRoot true the inflated root is added to root directly; with false, root is used
   * only to build the layout parameters.
   */
  @NonNull
  public static FragmentSafetyPlanLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSafetyPlanLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSafetyPlanLookupBinding>inflateInternal(inflater, R.layout.fragment_safety_plan_lookup, root, attachToRoot, component);
  }

  /**
   * With no parent to resolve them against, the root's layout parameters are dropped.
   */
  @NonNull
  public static FragmentSafetyPlanLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes the component explicitly; the other inflate overloads funnel
   * into this one or its sibling.
   */
  @NonNull
  @Deprecated
  public static FragmentSafetyPlanLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSafetyPlanLookupBinding>inflateInternal(inflater, R.layout.fragment_safety_plan_lookup, null, false, component);
  }

  /**
   * Reuses an already inflated root instead of inflating again.
   */
  public static FragmentSafetyPlanLookupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSafetyPlanLookupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSafetyPlanLookupBinding)bind(component, view, R.layout.fragment_safety_plan_lookup);
  }
}
