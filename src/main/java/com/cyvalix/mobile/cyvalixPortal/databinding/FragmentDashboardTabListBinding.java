/*
 * Gives typed access to the dashboard tab-list layout: a toolbar with a title, a progress bar, an
 * empty-state label, and a swipe-to-refresh container around a list. The static inflate and bind
 * methods route through ViewDataBinding with the fixed tab-list layout resource, and the object
 * they return is the concrete subclass built for it. Callers then reach the views through the
 * public final fields, which the constructor sets once.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class FragmentDashboardTabListBinding extends ViewDataBinding {
  @NonNull
  public final TextView dashboardTabTitle;

  @NonNull
  public final Toolbar dashboardToolbar;

  @NonNull
  public final TextView noTabs;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshViews;

  @NonNull
  public final RecyclerView tabGrpList;

  /**
   * Arguments arrive in field-name order, and the subclass must follow that order when it maps its
   * slots onto these parameters.
   */
  protected FragmentDashboardTabListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dashboardTabTitle, Toolbar dashboardToolbar, TextView noTabs, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshViews, RecyclerView tabGrpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardTabTitle = dashboardTabTitle;
    this.dashboardToolbar = dashboardToolbar;
    this.noTabs = noTabs;
    this.progressBar = progressBar;
    this.swipeRefreshViews = swipeRefreshViews;
    this.tabGrpList = tabGrpList;
  }

  @NonNull
  public static FragmentDashboardTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which is null when none has
    // been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardTabListBinding>inflateInternal(inflater, R.layout.fragment_dashboard_tab_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout parameters are not resolved against any container
    // during inflation.
    return ViewDataBinding.<FragmentDashboardTabListBinding>inflateInternal(inflater, R.layout.fragment_dashboard_tab_list, null, false, component);
  }

  public static FragmentDashboardTabListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardTabListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind serves a view tree that is already inflated, so only the binding object still needs
    // creating.
    return (FragmentDashboardTabListBinding)bind(component, view, R.layout.fragment_dashboard_tab_list);
  }
}
