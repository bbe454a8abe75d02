/*
 * Declares handles for six views of the list_select_reserved_item layout, five TextViews and a
 * CheckBox, plus static factories. The convenience overloads add the default binding component and
 * call the deprecated overloads. Those ask the library to inflate that layout or to bind an
 * existing view inflated from it, then cast the result. The concrete subclass passes the views to
 * the protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class ListSelectReservedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceReservedQtyTv;

  @NonNull
  public final CheckBox cbLabelSingle;

  @NonNull
  public final TextView issuedQtyTv;

  @NonNull
  public final TextView primaryFieldTv;

  @NonNull
  public final TextView reservedQtyTv;

  @NonNull
  public final TextView storeRoomTv;

  /**
   * Parameters run alphabetically, so balanceReservedQtyTv comes first even though the subclass
   * draws it from the last slot, 6.
   */
  protected ListSelectReservedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView balanceReservedQtyTv, CheckBox cbLabelSingle, TextView issuedQtyTv, TextView primaryFieldTv, TextView reservedQtyTv, TextView storeRoomTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceReservedQtyTv = balanceReservedQtyTv;
    this.cbLabelSingle = cbLabelSingle;
    this.issuedQtyTv = issuedQtyTv;
    this.primaryFieldTv = primaryFieldTv;
    this.reservedQtyTv = reservedQtyTv;
    this.storeRoomTv = storeRoomTv;
  }

  /**
   * Pass the parent as root with attachToRoot false to get layout parameters from it without
   * adding the view; with true the returned root is already a child of root.
   */
  @NonNull
  public static ListSelectReservedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSelectReservedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSelectReservedItemBinding>inflateInternal(inflater, R.layout.list_select_reserved_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListSelectReservedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSelectReservedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListSelectReservedItemBinding>inflateInternal(inflater, R.layout.list_select_reserved_item, null, false, component);
  }

  public static ListSelectReservedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSelectReservedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind does not inflate; it wraps a view tree that already exists, and the cast assumes that
    // tree came from list_select_reserved_item.
    return (ListSelectReservedItemBinding)bind(component, view, R.layout.list_select_reserved_item);
  }
}
