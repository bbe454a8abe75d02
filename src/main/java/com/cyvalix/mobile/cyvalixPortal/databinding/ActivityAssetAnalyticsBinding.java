/*
 * Binds the asset analytics layout: a toolbar and app bar with a title, a date filter view, a
 * swipe-to-refresh container and a custom web view. The static inflate and bind methods are the
 * only way to get an instance. Overloads without a component call
 * DataBindingUtil.getDefaultComponent and forward to the component-taking forms. Those forms call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_asset_analytics,
 * and ActivityAssetAnalyticsBindingImpl in this document supplies the concrete views.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixWebView.CyvalixWebView;
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.view.AssetAnalyticsFilterView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Fields are final and non-null. ActivityAssetAnalyticsBindingImpl fills them from its mapped view
 * array.
 */
public abstract class ActivityAssetAnalyticsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar analyticsToolbar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AssetAnalyticsFilterView dateFilterView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final CyvalixWebView webViewv;

  /**
   * Parameter order here sets the order in which ActivityAssetAnalyticsBindingImpl must pass its
   * array slots: analyticsToolbar, appbar, dateFilterView, swipeRefresh, title, webViewv.
   */
  protected ActivityAssetAnalyticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar analyticsToolbar, AppBarLayout appbar,
      AssetAnalyticsFilterView dateFilterView, SwipeRefreshLayout swipeRefresh, TextView title,
      CyvalixWebView webViewv) {
    // ActivityAssetAnalyticsBindingImpl passes 0 here, because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.analyticsToolbar = analyticsToolbar;
    this.appbar = appbar;
    this.dateFilterView = dateFilterView;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.webViewv = webViewv;
  }

  @NonNull
  public static ActivityAssetAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static ActivityAssetAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns an instance of ActivityAssetAnalyticsBindingImpl for this layout id, created by
    // ViewDataBinding.
    return ViewDataBinding.<ActivityAssetAnalyticsBinding>inflateInternal(inflater, R.layout.activity_asset_analytics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssetAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static ActivityAssetAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach gives a free-standing root, for example for setContentView.
    return ViewDataBinding.<ActivityAssetAnalyticsBinding>inflateInternal(inflater, R.layout.activity_asset_analytics, null, false, component);
  }

  public static ActivityAssetAnalyticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @Deprecated
  public static ActivityAssetAnalyticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from R.layout.activity_asset_analytics for the cast to succeed.
    return (ActivityAssetAnalyticsBinding)bind(component, view, R.layout.activity_asset_analytics);
  }
}
