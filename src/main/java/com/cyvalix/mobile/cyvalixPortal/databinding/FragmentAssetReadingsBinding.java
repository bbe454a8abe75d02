/*
 * Exposes the three ReadingsView panels, the progress bar, the swipe-refresh container and the
 * inner ConstraintLayout of the asset readings layout as public final fields, with static
 * factories. Each inflate overload resolves to inflateInternal with
 * R.layout.fragment_asset_readings, and bind wraps a view that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so callers only choose the
 * parent and the attachment.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.readings.view.ReadingsView;

public abstract class FragmentAssetReadingsBinding extends ViewDataBinding {
  @NonNull
  public final ReadingsView assetKpiMetricsView;

  @NonNull
  public final ReadingsView assetReadingsView;

  @NonNull
  public final ReadingsView commandsView;

  @NonNull
  public final ProgressBar progressBarId;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout viewsLayoutId;

  /**
   * The three ReadingsView parameters share a type, so swapping two compiles yet binds the wrong
   * panel; a subclass supplies them by slot index.
   */
  protected FragmentAssetReadingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReadingsView assetKpiMetricsView, ReadingsView assetReadingsView,
      ReadingsView commandsView, ProgressBar progressBarId, SwipeRefreshLayout swipeRefresh,
      ConstraintLayout viewsLayoutId) {
    // _localFieldCount sizes the tracking of observed fields in ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.assetKpiMetricsView = assetKpiMetricsView;
    this.assetReadingsView = assetReadingsView;
    this.commandsView = commandsView;
    this.progressBarId = progressBarId;
    this.swipeRefresh = swipeRefresh;
    this.viewsLayoutId = viewsLayoutId;
  }

  @NonNull
  public static FragmentAssetReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree joins root; with false, root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssetReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssetReadingsBinding>inflateInternal(inflater, R.layout.fragment_asset_readings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component, then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssetReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentAssetReadingsBinding>inflateInternal(inflater, R.layout.fragment_asset_readings, null, false, component);
  }

  public static FragmentAssetReadingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssetReadingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to belong to fragment_asset_readings.
    return (FragmentAssetReadingsBinding)bind(component, view, R.layout.fragment_asset_readings);
  }
}
