/*
 * Binds the asset analytics date filter layout: a CoordinatorLayout content root, an app bar and
 * toolbar, a text save button, a TabLayout and a ViewPager2. Static inflate overloads create the
 * view tree, and bind overloads wrap an existing one. Calls without a component fetch
 * DataBindingUtil's default component and reach ViewDataBinding with
 * R.layout.activity_asset_analytics_date_filter. ActivityAssetAnalyticsDateFilterBindingImpl in
 * this document provides the concrete views, passing its root as mainContent.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Declares the view set; ActivityAssetAnalyticsDateFilterBindingImpl performs the lookup and
 * clears the dirty state.
 */
public abstract class ActivityAssetAnalyticsDateFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager2 datepickerContainer;

  @NonNull
  public final TabLayout datepickerTabLayout;

  /**
   * In ActivityAssetAnalyticsDateFilterBindingImpl this is the root view itself, so it is the same
   * object as getRoot().
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Typed as a TextView, so any click handling must be attached by the caller.
   */
  @NonNull
  public final TextView saveButton;

  @NonNull
  public final Toolbar toolbarDatepicker;

  /**
   * ActivityAssetAnalyticsDateFilterBindingImpl passes its array slots in exactly this parameter
   * order. Changing the order means changing its casts too.
   */
  protected ActivityAssetAnalyticsDateFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ViewPager2 datepickerContainer,
      TabLayout datepickerTabLayout, CoordinatorLayout mainContent, TextView saveButton,
      Toolbar toolbarDatepicker) {
    // A count of 0 from ActivityAssetAnalyticsDateFilterBindingImpl means no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.datepickerContainer = datepickerContainer;
    this.datepickerTabLayout = datepickerTabLayout;
    this.mainContent = mainContent;
    this.saveButton = saveButton;
    this.toolbarDatepicker = toolbarDatepicker;
  }

  @NonNull
  public static ActivityAssetAnalyticsDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and leaves the parent handling to the caller's
    // arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static ActivityAssetAnalyticsDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new root is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAssetAnalyticsDateFilterBinding>inflateInternal(inflater, R.layout.activity_asset_analytics_date_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssetAnalyticsDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static ActivityAssetAnalyticsDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since no parent is given and attaching is off.
    return ViewDataBinding.<ActivityAssetAnalyticsDateFilterBinding>inflateInternal(inflater, R.layout.activity_asset_analytics_date_filter, null, false, component);
  }

  public static ActivityAssetAnalyticsDateFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @Deprecated
  public static ActivityAssetAnalyticsDateFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails the cast if view was inflated from some other layout.
    return (ActivityAssetAnalyticsDateFilterBinding)bind(component, view, R.layout.activity_asset_analytics_date_filter);
  }
}
