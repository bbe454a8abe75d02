/*
 * Base binding type for the profile update sheet layout, exposing no view fields, plus the static
 * entry points that produce one. Every inflate overload funnels into inflateInternal with
 * R.layout.layout_profile_update_sheet, and both bind overloads attach a binding to an already
 * inflated view. The overloads without a component argument supply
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

public abstract class LayoutProfileUpdateSheetBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass shown
   * passes 0.
   */
  protected LayoutProfileUpdateSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutProfileUpdateSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileUpdateSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileUpdateSheetBinding>inflateInternal(inflater, R.layout.layout_profile_update_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileUpdateSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileUpdateSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached and its
    // layout parameters are not resolved against any container.
    return ViewDataBinding.<LayoutProfileUpdateSheetBinding>inflateInternal(inflater, R.layout.layout_profile_update_sheet, null, false, component);
  }

  public static LayoutProfileUpdateSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileUpdateSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProfileUpdateSheetBinding)bind(component, view, R.layout.layout_profile_update_sheet);
  }
}
