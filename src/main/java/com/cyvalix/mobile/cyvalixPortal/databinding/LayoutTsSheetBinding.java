/*
 * Binds the layout_ts_sheet layout and exposes its single named view, a LinearLayout, as
 * parentLayout. The inflate paths and the bind path all go through ViewDataBinding with
 * R.layout.layout_ts_sheet. Calls that omit a component use DataBindingUtil.getDefaultComponent(),
 * so the deprecated overloads differ only in letting the caller choose the component.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class LayoutTsSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentLayout;

  protected LayoutTsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static LayoutTsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, a non-null
    // root still supplies the layout parameters for the sheet's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTsSheetBinding>inflateInternal(inflater, R.layout.layout_ts_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTsSheetBinding>inflateInternal(inflater, R.layout.layout_ts_sheet, null, false, component);
  }

  public static LayoutTsSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTsSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated layout_ts_sheet, because the layout id passed here is
    // what the library uses to choose the binding object that is cast to this type.
    return (LayoutTsSheetBinding)bind(component, view, R.layout.layout_ts_sheet);
  }
}
