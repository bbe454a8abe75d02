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

@SuppressWarnings("unchecked")
public abstract class LayoutDayTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AssetDateFilterView assetDateFilterV;

  protected LayoutDayTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssetDateFilterView assetDateFilterV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDateFilterV = assetDateFilterV;
  }

  @NonNull
  public static LayoutDayTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, is deprecated.
   * Use DataBindingUtil.inflate() with default component. Such as,
   * DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent).
  */
  @Deprecated
  @NonNull
  public static LayoutDayTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDayTabFragmentBinding>inflateInternal(inflater, R.layout.layout_day_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDayTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, is deprecated.
   * Use DataBindingUtil.inflate() with default component. Such as,
   * DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent).
  */
  @Deprecated
  @NonNull
  public static LayoutDayTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDayTabFragmentBinding>inflateInternal(inflater, R.layout.layout_day_tab_fragment, null, false, component);
  }

  @NonNull
  public static LayoutDayTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, is deprecated.
   * Use DataBindingUtil.bind() with default component. Such as,
   * DataBindingUtil.bind(android.view.View, DataBindingComponent).
  */
  @Deprecated
  @NonNull
  public static LayoutDayTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDayTabFragmentBinding)bind(component, view, R.layout.layout_day_tab_fragment);
  }
}
