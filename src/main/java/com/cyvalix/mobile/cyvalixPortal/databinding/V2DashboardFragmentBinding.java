/*
 * Typed handle on v2_dashboard_fragment that exposes a LinearLayout, a message TextView, a
 * ConstraintLayout and a ProgressBar. The four fields are final and are filled by the constructor,
 * which V2DashboardFragmentBindingImpl calls after mapping the layout's views; there,
 * webViewFragment is the layout's root view. The static methods are the entry points: the inflate
 * overloads build new views, and bind wraps views that are already inflated. Each undeprecated
 * form supplies DataBindingUtil.getDefaultComponent().
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class V2DashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dashboardLinearLayout;

  @NonNull
  public final TextView dashboardMsg;

  @NonNull
  public final ConstraintLayout webViewFragment;

  @NonNull
  public final ProgressBar webviewPbDashboard;

  /**
   * The parameter order fixes the order the subclass must follow; V2DashboardFragmentBindingImpl
   * passes slots 1, 3, 0 and 2 to these four views in turn.
   */
  protected V2DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dashboardLinearLayout, TextView dashboardMsg, ConstraintLayout webViewFragment,
      ProgressBar webviewPbDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardLinearLayout = dashboardLinearLayout;
    this.dashboardMsg = dashboardMsg;
    this.webViewFragment = webViewFragment;
    this.webviewPbDashboard = webviewPbDashboard;
  }

  @NonNull
  public static com.cyvalix.mobile.cyvalixPortal.databinding.V2DashboardFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static com.cyvalix.mobile.cyvalixPortal.databinding.V2DashboardFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.v2_dashboard_fragment into the given parent and returns
    // its binding as this type.
    return ViewDataBinding.<com.cyvalix.mobile.cyvalixPortal.databinding.V2DashboardFragmentBinding>inflateInternal(inflater, R.layout.v2_dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static com.cyvalix.mobile.cyvalixPortal.databinding.V2DashboardFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static com.cyvalix.mobile.cyvalixPortal.databinding.V2DashboardFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the call above, but with no parent and attachToRoot false, so the views are created
    // detached.
    return ViewDataBinding.<com.cyvalix.mobile.cyvalixPortal.databinding.V2DashboardFragmentBinding>inflateInternal(inflater, R.layout.v2_dashboard_fragment, null, false, component);
  }

  public static com.cyvalix.mobile.cyvalixPortal.databinding.V2DashboardFragmentBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static com.cyvalix.mobile.cyvalixPortal.databinding.V2DashboardFragmentBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Wraps an existing v2_dashboard_fragment view instead of inflating a new one.
    return (com.cyvalix.mobile.cyvalixPortal.databinding.V2DashboardFragmentBinding)bind(component, view, R.layout.v2_dashboard_fragment);
  }
}
