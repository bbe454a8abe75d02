/*
 * Wraps the layout_wo_telemetry_fragment layout and exposes its only named view, the LinearLayout
 * in parentLayoutLl. Inflation goes through inflateInternal with
 * R.layout.layout_wo_telemetry_fragment, and binding an existing view goes through
 * ViewDataBinding.bind with the same id. The shorter overloads forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutWoTelemetryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentLayoutLl;

  /**
   * parentLayoutLl is stored as given and is final, so it stays the same view object for the life
   * of the binding.
   */
  protected LayoutWoTelemetryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout parentLayoutLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayoutLl = parentLayoutLl;
  }

  @NonNull
  public static LayoutWoTelemetryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWoTelemetryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWoTelemetryFragmentBinding>inflateInternal(inflater, R.layout.layout_wo_telemetry_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWoTelemetryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWoTelemetryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWoTelemetryFragmentBinding>inflateInternal(inflater, R.layout.layout_wo_telemetry_fragment, null, false, component);
  }

  /**
   * The result is cast from the library's binding for view, so view must be the root of an
   * inflated layout_wo_telemetry_fragment.
   */
  public static LayoutWoTelemetryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWoTelemetryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWoTelemetryFragmentBinding)bind(component, view, R.layout.layout_wo_telemetry_fragment);
  }
}
