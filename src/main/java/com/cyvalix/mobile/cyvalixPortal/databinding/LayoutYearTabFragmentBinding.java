/*
 * Binds the layout_year_tab_fragment layout and exposes its AssetDateFilterView as
 * assetDateFilterV. Both inflate paths and the bind path are keyed by
 * R.layout.layout_year_tab_fragment, and calls without a component default to
 * DataBindingUtil.getDefaultComponent(). The class matches the week-tab binding field for field,
 * yet the two are unrelated types. A LayoutYearTabFragmentBinding can therefore be used only where
 * that type or ViewDataBinding is expected.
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

public abstract class LayoutYearTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AssetDateFilterView assetDateFilterV;

  /**
   * The constructor forwards only the first three arguments to ViewDataBinding and keeps the
   * filter view as passed.
   */
  protected LayoutYearTabFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AssetDateFilterView assetDateFilterV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDateFilterV = assetDateFilterV;
  }

  @NonNull
  public static LayoutYearTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the year tab's root to root immediately; false leaves adding it to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutYearTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutYearTabFragmentBinding>inflateInternal(inflater, R.layout.layout_year_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutYearTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutYearTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutYearTabFragmentBinding>inflateInternal(inflater, R.layout.layout_year_tab_fragment, null, false, component);
  }

  public static LayoutYearTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutYearTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutYearTabFragmentBinding)bind(component, view, R.layout.layout_year_tab_fragment);
  }
}
