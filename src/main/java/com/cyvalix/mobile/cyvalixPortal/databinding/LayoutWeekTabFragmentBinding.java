/*
 * Wraps the layout_week_tab_fragment layout and gives typed access to the AssetDateFilterView
 * stored in assetDateFilterV. Inflation goes through inflateInternal, and wrapping an existing
 * view goes through ViewDataBinding.bind; both are keyed by R.layout.layout_week_tab_fragment, and
 * the default component is supplied when none is given. The year-tab binding exposes a field of
 * the same name and type, but the two classes share no type beyond ViewDataBinding. Code meant for
 * both tabs must therefore handle them separately.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.view.AssetDateFilterView;

public abstract class LayoutWeekTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AssetDateFilterView assetDateFilterV;

  /**
   * The filter view is kept as handed in; the constructor neither checks it for null nor searches
   * _root for it.
   */
  protected LayoutWeekTabFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AssetDateFilterView assetDateFilterV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDateFilterV = assetDateFilterV;
  }

  @NonNull
  public static LayoutWeekTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWeekTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWeekTabFragmentBinding>inflateInternal(inflater, R.layout.layout_week_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWeekTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWeekTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument inflate lands here with a null parent, so the fragment's root view is
    // returned detached.
    return ViewDataBinding.<LayoutWeekTabFragmentBinding>inflateInternal(inflater, R.layout.layout_week_tab_fragment, null, false, component);
  }

  public static LayoutWeekTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWeekTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWeekTabFragmentBinding)bind(component, view, R.layout.layout_week_tab_fragment);
  }
}
