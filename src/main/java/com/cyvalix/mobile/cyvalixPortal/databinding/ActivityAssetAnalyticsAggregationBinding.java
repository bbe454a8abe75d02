/*
 * Binds the asset analytics aggregation layout, which consists of an app bar, a toolbar, a
 * TabLayout and a ViewPager2. Callers get these views as final fields after using one of the
 * static factories. The inflate overloads either attach to a given parent or return a detached
 * root. The bind overloads wrap an existing view. The overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the deprecated forms, which do the actual
 * work through ViewDataBinding with R.layout.activity_asset_analytics_aggregation.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The tab layout and pager are exposed separately, so any link between tabs and pages has to be
 * made by the screen that uses this binding.
 */
public abstract class ActivityAssetAnalyticsAggregationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager2 graphfilterContainer;

  @NonNull
  public final TabLayout graphfilterTabLayout;

  @NonNull
  public final Toolbar toolbarGraphfilter;

  /**
   * The four views are stored as given and never reassigned afterwards.
   */
  protected ActivityAssetAnalyticsAggregationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ViewPager2 graphfilterContainer,
      TabLayout graphfilterTabLayout, Toolbar toolbarGraphfilter) {
    // _localFieldCount is passed straight to ViewDataBinding, which tracks that many observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.graphfilterContainer = graphfilterContainer;
    this.graphfilterTabLayout = graphfilterTabLayout;
    this.toolbarGraphfilter = toolbarGraphfilter;
  }

  @NonNull
  public static ActivityAssetAnalyticsAggregationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is often null, and ViewDataBinding accepts null here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static ActivityAssetAnalyticsAggregationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root at once; false leaves that step to the
    // caller.
    return ViewDataBinding.<ActivityAssetAnalyticsAggregationBinding>inflateInternal(inflater, R.layout.activity_asset_analytics_aggregation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssetAnalyticsAggregationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static ActivityAssetAnalyticsAggregationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from the XML root are not resolved against any
    // container.
    return ViewDataBinding.<ActivityAssetAnalyticsAggregationBinding>inflateInternal(inflater, R.layout.activity_asset_analytics_aggregation, null, false, component);
  }

  public static ActivityAssetAnalyticsAggregationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @Deprecated
  public static ActivityAssetAnalyticsAggregationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Connects to an existing view tree of R.layout.activity_asset_analytics_aggregation; the cast
    // assumes that layout.
    return (ActivityAssetAnalyticsAggregationBinding)bind(component, view, R.layout.activity_asset_analytics_aggregation);
  }
}
