/*
 * Holds the dashboard screen's views as public final fields set once by the protected constructor.
 * These include a toolbar area with back, navigation and reload buttons, a CyvalixWebView with a
 * ProgressBar, and text views for empty and offline states. DashboardFragmentBindingImpl finds
 * these views by id and passes them up, putting the root ConstraintLayout in the webViewFragment
 * slot. Callers create instances through the static methods: the inflate overloads go to
 * inflateInternal with dashboard_fragment, and the bind overloads go to the library's bind call
 * with the same layout.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixWebView.CyvalixWebView;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unchecked")
public abstract class DashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout dashboardAppbar;

  @NonNull
  public final Toolbar dashboardToolbar;

  /**
   * DashboardFragmentBindingImpl fills this from slot 9 of its id table.
   */
  @NonNull
  public final CyvalixWebView dashboardWebView;

  @NonNull
  public final ImageView imgDashBoardBackBtn;

  @NonNull
  public final TextView noDashboard;

  @NonNull
  public final TextView noNetworkTv;

  @NonNull
  public final ImageButton reloadDashboard;

  /**
   * This is one of two ImageButton fields. The constructor can tell it apart from reloadDashboard
   * only by argument position.
   */
  @NonNull
  public final ImageButton spinnerNav;

  @NonNull
  public final TextView tabName;

  @NonNull
  public final LinearLayout tabNameLl;

  @NonNull
  public final TextView webTitle;

  /**
   * DashboardFragmentBindingImpl fills this from slot 0, so this field is the layout's root view,
   * not a child inside it.
   */
  @NonNull
  public final ConstraintLayout webViewFragment;

  @NonNull
  public final ProgressBar webviewPbDashboard;

  /**
   * Several parameters share a type: four TextViews and two ImageButtons. So swapping two
   * arguments still compiles but puts views in the wrong fields. The argument order in
   * DashboardFragmentBindingImpl must match this list exactly.
   */
  protected DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout dashboardAppbar, Toolbar dashboardToolbar, CyvalixWebView dashboardWebView,
      ImageView imgDashBoardBackBtn, TextView noDashboard, TextView noNetworkTv,
      ImageButton reloadDashboard, ImageButton spinnerNav, TextView tabName, LinearLayout tabNameLl,
      TextView webTitle, ConstraintLayout webViewFragment, ProgressBar webviewPbDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardAppbar = dashboardAppbar;
    this.dashboardToolbar = dashboardToolbar;
    this.dashboardWebView = dashboardWebView;
    this.imgDashBoardBackBtn = imgDashBoardBackBtn;
    this.noDashboard = noDashboard;
    this.noNetworkTv = noNetworkTv;
    this.reloadDashboard = reloadDashboard;
    this.spinnerNav = spinnerNav;
    this.tabName = tabName;
    this.tabNameLl = tabNameLl;
    this.webTitle = webTitle;
    this.webViewFragment = webViewFragment;
    this.webviewPbDashboard = webviewPbDashboard;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Pass one through the deprecated four-argument form if another is
    // needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise, root only supplies
    // layout parameters, or nothing if it is null.
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_fragment, null, false, component);
  }

  public static DashboardFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dashboard_fragment and creates no views. The result is
    // not marked non-null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library matches the view against dashboard_fragment, which makes this cast hold.
    return (DashboardFragmentBinding)bind(component, view, R.layout.dashboard_fragment);
  }
}
