/*
 * Holds the seven views of the list_reserve_item row and provides static inflate and bind helpers.
 * The row pairs an icon ImageView with an icon TextView, alongside quantity and store room text
 * fields. Inflate helpers create the row from that layout through inflateInternal, and bind
 * helpers wrap a view inflated elsewhere. Helpers without a component supply DataBindingUtil's
 * default component.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class ListReserveItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView iconTv;

  /**
   * Declared as a LinearLayout, so callers can reach it as a ViewGroup.
   */
  @NonNull
  public final LinearLayout itemStatusLl;

  @NonNull
  public final TextView primaryFieldTv;

  @NonNull
  public final TextView qtyAvailableTv;

  @NonNull
  public final TextView qtyReservedTv;

  @NonNull
  public final TextView storeRoomTv;

  /**
   * Parameters follow field declaration order, and the subclass passes the matching views. The
   * superclass keeps only the component, the root and the local field count.
   */
  protected ListReserveItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconIv, TextView iconTv, LinearLayout itemStatusLl, TextView primaryFieldTv, TextView qtyAvailableTv, TextView qtyReservedTv, TextView storeRoomTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.iconTv = iconTv;
    this.itemStatusLl = itemStatusLl;
    this.primaryFieldTv = primaryFieldTv;
    this.qtyAvailableTv = qtyAvailableTv;
    this.qtyReservedTv = qtyReservedTv;
    this.storeRoomTv = storeRoomTv;
  }

  @NonNull
  public static ListReserveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListReserveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root the row is returned detached, whatever attachToRoot says.
    return ViewDataBinding.<ListReserveItemBinding>inflateInternal(inflater, R.layout.list_reserve_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListReserveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListReserveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListReserveItemBinding>inflateInternal(inflater, R.layout.list_reserve_item, null, false, component);
  }

  public static ListReserveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListReserveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view to this type.
    return (ListReserveItemBinding)bind(component, view, R.layout.list_reserve_item);
  }
}
