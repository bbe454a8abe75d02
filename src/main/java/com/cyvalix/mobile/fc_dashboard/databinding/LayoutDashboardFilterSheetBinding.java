/*
 * Data-binding class for the dashboard filter sheet layout. It holds its apply button, two linear
 * layouts, a progress bar and the timeline title. The constructor sets each view once, and none of
 * them can be null. The inflate overloads all end in inflateInternal with
 * layout_dashboard_filter_sheet, and bind ties the class to a view already inflated from that
 * layout.
 */
package com.cyvalix.mobile.fc_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.fc_dashboard.R;

public abstract class LayoutDashboardFilterSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button applyBtn;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timeLineTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The views arrive already found in
   * _root.
   */
  protected LayoutDashboardFilterSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button applyBtn, LinearLayout childLayout, LinearLayout parentLayout, ProgressBar progressBar, TextView timeLineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.childLayout = childLayout;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.timeLineTitle = timeLineTitle;
  }

  @NonNull
  public static LayoutDashboardFilterSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardFilterSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDashboardFilterSheetBinding>inflateInternal(inflater, R.layout.layout_dashboard_filter_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDashboardFilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardFilterSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the sheet is inflated standalone, and the caller must
    // add its root view to a parent.
    return ViewDataBinding.<LayoutDashboardFilterSheetBinding>inflateInternal(inflater, R.layout.layout_dashboard_filter_sheet, null, false, component);
  }

  public static LayoutDashboardFilterSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDashboardFilterSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_dashboard_filter_sheet, because the result of the
    // layout-checked bind is cast to this class.
    return (LayoutDashboardFilterSheetBinding)bind(component, view, R.layout.layout_dashboard_filter_sheet);
  }
}
