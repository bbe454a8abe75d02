/*
 * Base binding type for the quarter tab layout, holding its AssetDateFilterView as a final public
 * field and offering static ways to obtain a binding. Each inflate overload ends in
 * inflateInternal with R.layout.layout_quarter_tab_fragment, and each bind overload attaches to a
 * view that already exists. Overloads with no component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutQuarterTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AssetDateFilterView assetDateFilterV;

  protected LayoutQuarterTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AssetDateFilterView assetDateFilterV) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the view the subclass casts out of slot 1 of its bindings array.
    this.assetDateFilterV = assetDateFilterV;
  }

  @NonNull
  public static LayoutQuarterTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuarterTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutQuarterTabFragmentBinding>inflateInternal(inflater, R.layout.layout_quarter_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuarterTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuarterTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the new root comes back unattached and its layout
    // parameters are not resolved against a container.
    return ViewDataBinding.<LayoutQuarterTabFragmentBinding>inflateInternal(inflater, R.layout.layout_quarter_tab_fragment, null, false, component);
  }

  public static LayoutQuarterTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuarterTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding, so the result is cast down to this type.
    return (LayoutQuarterTabFragmentBinding)bind(component, view, R.layout.layout_quarter_tab_fragment);
  }
}
