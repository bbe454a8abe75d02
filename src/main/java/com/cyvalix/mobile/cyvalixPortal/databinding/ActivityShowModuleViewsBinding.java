/*
 * Exposes six views of the activity_show_module_views layout as non-null final fields and provides
 * static factories that create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument substitute DataBindingUtil's
 * default. A concrete subclass passes the looked-up views into the protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityShowModuleViewsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ProgressBar pbModuleView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshViews;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Stores each view once. _localFieldCount goes to ViewDataBinding as the count of observed
   * fields the subclass tracks.
   */
  protected ActivityShowModuleViewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ExpandableListView expandableListView,
      ProgressBar pbModuleView, SwipeRefreshLayout swipeRefreshViews, Toolbar toolbar, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.expandableListView = expandableListView;
    this.pbModuleView = pbModuleView;
    this.swipeRefreshViews = swipeRefreshViews;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityShowModuleViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowModuleViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the new hierarchy unattached, whatever attachToRoot says.
    return ViewDataBinding.<ActivityShowModuleViewsBinding>inflateInternal(inflater, R.layout.activity_show_module_views, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowModuleViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowModuleViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the root view is returned detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityShowModuleViewsBinding>inflateInternal(inflater, R.layout.activity_show_module_views, null, false, component);
  }

  public static ActivityShowModuleViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowModuleViewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_show_module_views layout.
    return (ActivityShowModuleViewsBinding)bind(component, view, R.layout.activity_show_module_views);
  }
}
