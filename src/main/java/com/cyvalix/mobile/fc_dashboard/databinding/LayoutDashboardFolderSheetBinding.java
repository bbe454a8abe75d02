/*
 * Declares the public view fields of the dashboard folder sheet binding and the static ways to get
 * one. Every inflate overload ends in inflateInternal with layout_dashboard_folder_sheet, and both
 * bind overloads end in ViewDataBinding.bind for the same layout. The non-deprecated overloads
 * only supply DataBindingUtil's default component. The fields are set once by the constructor,
 * which LayoutDashboardFolderSheetBindingImpl calls with the views it mapped by id.
 */
package com.cyvalix.mobile.fc_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.fc_dashboard.R;

public abstract class LayoutDashboardFolderSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timeLineTitle;

  /**
   * _localFieldCount is the number of observed fields to track;
   * LayoutDashboardFolderSheetBindingImpl passes 0.
   */
  protected LayoutDashboardFolderSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout childLayout, ProgressBar progressBar, TextView timeLineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childLayout = childLayout;
    this.progressBar = progressBar;
    this.timeLineTitle = timeLineTitle;
  }

  @NonNull
  public static LayoutDashboardFolderSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardFolderSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDashboardFolderSheetBinding>inflateInternal(inflater, R.layout.layout_dashboard_folder_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDashboardFolderSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardFolderSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false for attachToRoot leave the inflated view unattached, with no parent
    // layout params applied.
    return ViewDataBinding.<LayoutDashboardFolderSheetBinding>inflateInternal(inflater, R.layout.layout_dashboard_folder_sheet, null, false, component);
  }

  public static LayoutDashboardFolderSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDashboardFolderSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up for this layout id, so view is expected to be the root of a
    // layout_dashboard_folder_sheet inflation for the cast to hold.
    return (LayoutDashboardFolderSheetBinding)bind(component, view, R.layout.layout_dashboard_folder_sheet);
  }
}
