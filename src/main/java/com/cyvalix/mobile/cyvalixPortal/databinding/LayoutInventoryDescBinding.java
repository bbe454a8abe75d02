/*
 * Gives typed access to an inventory description layout: a close image plus a title text and a
 * description text. The inflate overloads inflate the inventory description layout through the
 * library's inflateInternal. The bind overloads attach to an already inflated tree of that layout.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated ones
 * that take it, so every path yields the same kind of binding.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class LayoutInventoryDescBinding extends ViewDataBinding {
  @NonNull
  public final ImageView inventoryDescClose;

  @NonNull
  public final TextView inventoryDescTv;

  @NonNull
  public final TextView inventoryTitleTv;

  /**
   * Views come in already found and stay fixed in final fields; their text and click handling are
   * left to callers.
   */
  protected LayoutInventoryDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView inventoryDescClose, TextView inventoryDescTv, TextView inventoryTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inventoryDescClose = inventoryDescClose;
    this.inventoryDescTv = inventoryDescTv;
    this.inventoryTitleTv = inventoryTitleTv;
  }

  @NonNull
  public static LayoutInventoryDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true places the tree under root; false makes root a source of layout parameters
    // only, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInventoryDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInventoryDescBinding>inflateInternal(inflater, R.layout.layout_inventory_desc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInventoryDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInventoryDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInventoryDescBinding>inflateInternal(inflater, R.layout.layout_inventory_desc, null, false, component);
  }

  public static LayoutInventoryDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInventoryDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by the inventory description layout id, so view must be
    // that layout's root.
    return (LayoutInventoryDescBinding)bind(component, view, R.layout.layout_inventory_desc);
  }
}
