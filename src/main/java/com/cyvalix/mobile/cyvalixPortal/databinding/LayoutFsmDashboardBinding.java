/*
 * Holds typed references to the dashboard layout's views: an app bar, a Compose host, a title
 * text, a toolbar and a back image. Every inflate overload ends in the library's inflateInternal
 * with the dashboard layout id. Every bind overload ends in its bind lookup for a tree that is
 * already inflated. Overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads that take one.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class LayoutFsmDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView fsmHomeTitle;

  @NonNull
  public final Toolbar fsmHomeToolbar;

  @NonNull
  public final ImageView goBackBtn;

  /**
   * Views arrive already found in the inflated tree and go into final fields, so each reference
   * stays fixed for the binding's lifetime.
   */
  protected LayoutFsmDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ComposeView composeView, TextView fsmHomeTitle, Toolbar fsmHomeToolbar,
      ImageView goBackBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.composeView = composeView;
    this.fsmHomeTitle = fsmHomeTitle;
    this.fsmHomeToolbar = fsmHomeToolbar;
    this.goBackBtn = goBackBtn;
  }

  @NonNull
  public static LayoutFsmDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFsmDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFsmDashboardBinding>inflateInternal(inflater, R.layout.layout_fsm_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFsmDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the overload below passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFsmDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFsmDashboardBinding>inflateInternal(inflater, R.layout.layout_fsm_dashboard, null, false, component);
  }

  public static LayoutFsmDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFsmDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the dashboard layout id, so view must be the root of a tree inflated
    // from that layout.
    return (LayoutFsmDashboardBinding)bind(component, view, R.layout.layout_fsm_dashboard);
  }
}
