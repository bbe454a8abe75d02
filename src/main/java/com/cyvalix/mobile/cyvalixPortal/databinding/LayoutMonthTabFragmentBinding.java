/*
 * Holds the single id-bearing view of R.layout.layout_month_tab_fragment, an AssetDateFilterView,
 * and provides static factories that inflate that layout or bind an already inflated root. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id and return an instance of a concrete subclass.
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

public abstract class LayoutMonthTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AssetDateFilterView assetDateFilterV;

  /**
   * Stores the mapped filter view, which is final and so fixed for the life of the binding.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected LayoutMonthTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssetDateFilterView assetDateFilterV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDateFilterV = assetDateFilterV;
  }

  /**
   * With attachToRoot true, the new view is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutMonthTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonthTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonthTabFragmentBinding>inflateInternal(inflater, R.layout.layout_month_tab_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not applied until the
   * view is added to a parent.
   */
  @NonNull
  public static LayoutMonthTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonthTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMonthTabFragmentBinding>inflateInternal(inflater, R.layout.layout_month_tab_fragment, null, false, component);
  }

  /**
   * view must be the root of an inflated R.layout.layout_month_tab_fragment; the default component
   * is used.
   */
  @NonNull
  public static LayoutMonthTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonthTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMonthTabFragmentBinding)bind(component, view, R.layout.layout_month_tab_fragment);
  }
}
