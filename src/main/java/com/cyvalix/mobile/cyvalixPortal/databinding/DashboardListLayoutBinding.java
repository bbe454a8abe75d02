/*
 * Holds the views of a list screen as final fields. It has an ExpandableListView inside a
 * SwipeRefreshLayout, an app bar with a toolbar, a ProgressBar, and a text view for the no-data
 * state. The protected constructor stores views that were already found, and the static methods
 * are the only way to get an instance. Inflate overloads go to inflateInternal with
 * dashboard_list_layout, bind overloads go to the library's bind call with that layout, and the
 * forms without a component use the default one.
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

@SuppressWarnings("unchecked")
public abstract class DashboardListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshViews;

  @NonNull
  public final AppBarLayout woAppBar;

  @NonNull
  public final TextView woGrpNodataTv;

  @NonNull
  public final ProgressBar woGrpPb;

  @NonNull
  public final Toolbar woGrpToolbar;

  /**
   * Only assigns the views it is given. _localFieldCount goes to the parent, which uses it to
   * track observed fields.
   */
  protected DashboardListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView expandableListView, SwipeRefreshLayout swipeRefreshViews,
      AppBarLayout woAppBar, TextView woGrpNodataTv, ProgressBar woGrpPb, Toolbar woGrpToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableListView = expandableListView;
    this.swipeRefreshViews = swipeRefreshViews;
    this.woAppBar = woAppBar;
    this.woGrpNodataTv = woGrpNodataTv;
    this.woGrpPb = woGrpPb;
    this.woGrpToolbar = woGrpToolbar;
  }

  @NonNull
  public static DashboardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A custom one needs the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With a null root, the result comes back
    // detached.
    return ViewDataBinding.<DashboardListLayoutBinding>inflateInternal(inflater, R.layout.dashboard_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardListLayoutBinding>inflateInternal(inflater, R.layout.dashboard_list_layout, null, false, component);
  }

  public static DashboardListLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view from dashboard_list_layout instead of inflating new views. The result
    // is not marked non-null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library resolves the view against dashboard_list_layout, which is
    // passed here.
    return (DashboardListLayoutBinding)bind(component, view, R.layout.dashboard_list_layout);
  }
}
