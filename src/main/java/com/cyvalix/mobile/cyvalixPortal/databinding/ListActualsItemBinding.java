/*
 * Gives typed access to the views of one list_actuals_item row. These are two ConstraintLayout
 * rows, TextViews for a primary field, quantity, store room, unit cost and total cost, a show-more
 * ImageView, and two views typed only as View. The constructor stores the ten views in
 * alphabetical order of field name. The inflate and bind overloads reach the concrete class
 * through the list_actuals_item layout id, using DataBindingUtil's default component when none is
 * passed.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class ListActualsItemBinding extends ViewDataBinding {
  /**
   * divider and splitRow2Iv are declared as plain View, so only View methods such as setVisibility
   * can be called on them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView primaryFieldTv;

  @NonNull
  public final TextView qtyTv;

  @NonNull
  public final ConstraintLayout row1Cl;

  @NonNull
  public final ConstraintLayout row2Cl;

  @NonNull
  public final ImageView showMoreIv;

  @NonNull
  public final View splitRow2Iv;

  @NonNull
  public final TextView storeRoomTv;

  @NonNull
  public final TextView totalCostTv;

  @NonNull
  public final TextView unitCostTv;

  /**
   * The ten view parameters follow the field names alphabetically, from divider to unitCostTv, so
   * a subclass must pass them in exactly this order. Swapping two TextViews such as qtyTv and
   * storeRoomTv would still compile.
   */
  protected ListActualsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView primaryFieldTv, TextView qtyTv, ConstraintLayout row1Cl,
      ConstraintLayout row2Cl, ImageView showMoreIv, View splitRow2Iv, TextView storeRoomTv,
      TextView totalCostTv, TextView unitCostTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.primaryFieldTv = primaryFieldTv;
    this.qtyTv = qtyTv;
    this.row1Cl = row1Cl;
    this.row2Cl = row2Cl;
    this.showMoreIv = showMoreIv;
    this.splitRow2Iv = splitRow2Iv;
    this.storeRoomTv = storeRoomTv;
    this.totalCostTv = totalCostTv;
    this.unitCostTv = unitCostTv;
  }

  @NonNull
  public static ListActualsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list's parent with attachToRoot false lets the row take its layout parameters
    // from that parent while leaving the row unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListActualsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListActualsItemBinding>inflateInternal(inflater, R.layout.list_actuals_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListActualsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListActualsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListActualsItemBinding>inflateInternal(inflater, R.layout.list_actuals_item, null, false, component);
  }

  public static ListActualsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListActualsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListActualsItemBinding)bind(component, view, R.layout.list_actuals_item);
  }
}
