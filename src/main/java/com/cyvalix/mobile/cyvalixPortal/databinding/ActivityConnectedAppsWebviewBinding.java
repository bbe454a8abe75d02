/*
 * Inflation and binding both run through the base ViewDataBinding. The parameterless-component
 * inflate overloads look up DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take a component. Those call inflateInternal, and bind follows the same route
 * through the base bind. The four view fields are filled once by the protected constructor and
 * never reassigned.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixWebView.CyvalixWebView;

/**
 * Holds the views of R.layout.activity_connected_apps_webview: a CyvalixWebView, caPb, btnCaClose
 * and emptyView. Every factory here targets this single layout id.
 */
public abstract class ActivityConnectedAppsWebviewBinding extends ViewDataBinding {
  /**
   * The annotation applies to btnCaClose. The class attaches no click listener, so any action on
   * this button must be set by the caller.
   */
  @NonNull

  public final Button btnCaClose;

  /**
   * The class never changes this progress bar's visibility or progress; callers drive it.
   */
  @NonNull

  public final ProgressBar caPb;

  /**
   * Typed as the app's own CyvalixWebView rather than a platform class, so its custom methods are
   * reachable without a cast.
   */
  @NonNull

  public final CyvalixWebView connectedAppsWebView;

  /**
   * Held as a RelativeLayout. The class does not toggle it, so showing or hiding it is up to the
   * caller.
   */
  @NonNull

  public final RelativeLayout emptyView;

  /**
   * Stores each view reference as passed, with no null check, after handing the binding component,
   * root and local field count to ViewDataBinding.
   */
  protected ActivityConnectedAppsWebviewBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, Button btnCaClose,
                                                ProgressBar caPb, CyvalixWebView connectedAppsWebView,
                                                RelativeLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCaClose = btnCaClose;
    this.caPb = caPb;
    this.connectedAppsWebView = connectedAppsWebView;
    this.emptyView = emptyView;
  }

  @NonNull
  public static ActivityConnectedAppsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectedAppsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root before the
    // binding is returned.
    return ViewDataBinding.<ActivityConnectedAppsWebviewBinding>inflateInternal(inflater, R.layout.activity_connected_apps_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectedAppsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectedAppsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so root layout parameters declared in the layout file are not applied
    // until the view is added somewhere.
    return ViewDataBinding.<ActivityConnectedAppsWebviewBinding>inflateInternal(inflater, R.layout.activity_connected_apps_webview, null, false, component);
  }

  public static ActivityConnectedAppsWebviewBinding bind(@NonNull View view) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectedAppsWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The downcast holds only for a view inflated from activity_connected_apps_webview.
    return (ActivityConnectedAppsWebviewBinding)bind(component, view, R.layout.activity_connected_apps_webview);
  }
}
