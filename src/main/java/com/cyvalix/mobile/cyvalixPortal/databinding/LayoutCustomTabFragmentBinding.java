package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.view.DateFilterCustomView;

@SuppressWarnings("unchecked")
public abstract class LayoutCustomTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DateFilterCustomView assetDateFilterV;

  protected LayoutCustomTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateFilterCustomView assetDateFilterV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDateFilterV = assetDateFilterV;
  }

  @NonNull
  public static LayoutCustomTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutCustomTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomTabFragmentBinding>inflateInternal(inflater, R.layout.layout_custom_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, is deprecated.
   * Use DataBindingUtil.inflate() with default component. Such as,
   * DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent).
  */
  @Deprecated
  @NonNull
  public static LayoutCustomTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomTabFragmentBinding>inflateInternal(inflater, R.layout.layout_custom_tab_fragment, null, false, component);
  }

  @NonNull
  public static LayoutCustomTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, is deprecated.
   * Use DataBindingUtil.bind() with default component. Such as,
   * DataBindingUtil.bind(android.view.View, DataBindingComponent).
  */
  @Deprecated
  @NonNull
  public static LayoutCustomTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomTabFragmentBinding)bind(component, view, R.layout.layout_custom_tab_fragment);
  }
}
