/*
 * Binds the asset reading layout, exposing an app bar, a toolbar with a title, a platform
 * SearchView and a custom readings view as final fields. Callers obtain an instance through the
 * static inflate or bind overloads. Overloads without a component look up DataBindingUtil's
 * default component and forward to the component-taking forms. Those forms call ViewDataBinding
 * with R.layout.activity_asset_reading.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.readings.view.ReadingsView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The subclass that maps the layout supplies the five views and the refresh logic.
 */
public abstract class ActivityAssetReadingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ReadingsView assetReadingsV;

  /**
   * This is android.widget.SearchView, not the AppCompat one, so code that reads it must use the
   * platform API.
   */
  @NonNull
  public final SearchView baseListSearchView;

  @NonNull
  public final Toolbar readingsToolbar;

  @NonNull
  public final TextView title;

  /**
   * Stores the given views without checking them. Swapping two arguments of the same type would go
   * unnoticed at compile time.
   */
  protected ActivityAssetReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ReadingsView assetReadingsV, SearchView baseListSearchView,
      Toolbar readingsToolbar, TextView title) {
    // _localFieldCount sizes ViewDataBinding's listener table for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.assetReadingsV = assetReadingsV;
    this.baseListSearchView = baseListSearchView;
    this.readingsToolbar = readingsToolbar;
    this.title = title;
  }

  @NonNull
  public static ActivityAssetReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes the caller's parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static ActivityAssetReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no parent to attach to, and the root view comes back
    // detached.
    return ViewDataBinding.<ActivityAssetReadingBinding>inflateInternal(inflater, R.layout.activity_asset_reading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssetReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static ActivityAssetReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters applied.
    return ViewDataBinding.<ActivityAssetReadingBinding>inflateInternal(inflater, R.layout.activity_asset_reading, null, false, component);
  }

  public static ActivityAssetReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @Deprecated
  public static ActivityAssetReadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from R.layout.activity_asset_reading; any other layout
    // breaks the cast.
    return (ActivityAssetReadingBinding)bind(component, view, R.layout.activity_asset_reading);
  }
}
