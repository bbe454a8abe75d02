/*
 * Gives final, typed access to the eleven views of notification_layout, plus static factories that
 * inflate it or bind an existing view inflated from it. The protected constructor only stores the
 * views it is given, so a subclass must have located them first. Factories without a component
 * supply DataBindingUtil.getDefaultComponent(). They then call inflateInternal or bind with
 * R.layout.notification_layout.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class NotificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout mainFrame;

  @NonNull
  public final RelativeLayout notificationRL;

  @NonNull
  public final Toolbar notificationToolbar;

  @NonNull
  public final ProgressBar pbNotification;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final ShimmerFrameLayout shimmerNotification;

  @NonNull
  public final ShimmerFrameLayout shimmerNotificationPagination;

  @NonNull
  public final SwipeRefreshLayout srNotification;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvNoNotification;

  /**
   * Arguments follow alphabetical field-name order. Two pairs share a type: shimmerNotification
   * with shimmerNotificationPagination, and toolbarTitle with tvNoNotification. Exchanging either
   * pair compiles and runs but leaves each field pointing at the other view.
   */
  protected NotificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout mainFrame, RelativeLayout notificationRL,
      Toolbar notificationToolbar, ProgressBar pbNotification, RecyclerView rvNotification,
      ShimmerFrameLayout shimmerNotification, ShimmerFrameLayout shimmerNotificationPagination,
      SwipeRefreshLayout srNotification, TextView toolbarTitle, TextView tvNoNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.mainFrame = mainFrame;
    this.notificationRL = notificationRL;
    this.notificationToolbar = notificationToolbar;
    this.pbNotification = pbNotification;
    this.rvNotification = rvNotification;
    this.shimmerNotification = shimmerNotification;
    this.shimmerNotificationPagination = shimmerNotificationPagination;
    this.srNotification = srNotification;
    this.toolbarTitle = toolbarTitle;
    // These eleven assignments are the only writes to the final fields, which stay fixed for the
    // binding's life.
    this.tvNoNotification = tvNoNotification;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationLayoutBinding>inflateInternal(inflater, R.layout.notification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached, so the caller has to
    // attach it.
    return ViewDataBinding.<NotificationLayoutBinding>inflateInternal(inflater, R.layout.notification_layout, null, false, component);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding; the cast gives the caller this layout's typed
    // fields.
    return (NotificationLayoutBinding)bind(component, view, R.layout.notification_layout);
  }
}
