/*
 * Wraps the activity_select_inventory layout, which exposes a single named view: a FrameLayout
 * used as a fragment container. An instance comes from the inflate overloads or from bind. Either
 * way a concrete subclass supplies the view to the protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class ActivitySelectInventoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * With only one view parameter, the subclass needs to supply just the FrameLayout. The reference
   * is final once set here.
   */
  protected ActivitySelectInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivitySelectInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectInventoryBinding>inflateInternal(inflater, R.layout.activity_select_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are ignored because no layout parameters are
    // built for it.
    return ViewDataBinding.<ActivitySelectInventoryBinding>inflateInternal(inflater, R.layout.activity_select_inventory, null, false, component);
  }

  public static ActivitySelectInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_select_inventory hierarchy.
    return (ActivitySelectInventoryBinding)bind(component, view, R.layout.activity_select_inventory);
  }
}
