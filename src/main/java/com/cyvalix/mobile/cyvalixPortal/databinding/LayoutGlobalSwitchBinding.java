/*
 * Wraps a layout whose single bound view is a GlobalSwitchView, exposed as one final field. The
 * inflate overloads inflate the global switch layout through the library's inflateInternal; the
 * bind overloads attach a binding to a view tree already inflated from it. Every overload lacking
 * a component argument passes DataBindingUtil's default component to its deprecated counterpart.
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
import com.cyvalix.mobile.cyvalixPortal.globalModuleSwitch.GlobalSwitchView;

public abstract class LayoutGlobalSwitchBinding extends ViewDataBinding {
  @NonNull
  public final GlobalSwitchView globalSwitchView;

  /**
   * The one view is received already found in the tree and fixed in a final field.
   */
  protected LayoutGlobalSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlobalSwitchView globalSwitchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globalSwitchView = globalSwitchView;
  }

  @NonNull
  public static LayoutGlobalSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the tree joins root; if false, root only provides layout parameters
    // and can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGlobalSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGlobalSwitchBinding>inflateInternal(inflater, R.layout.layout_global_switch, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGlobalSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, since the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGlobalSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGlobalSwitchBinding>inflateInternal(inflater, R.layout.layout_global_switch, null, false, component);
  }

  public static LayoutGlobalSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGlobalSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by the global switch layout id, so view must be the root of
    // that layout.
    return (LayoutGlobalSwitchBinding)bind(component, view, R.layout.layout_global_switch);
  }
}
