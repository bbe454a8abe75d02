/*
 * Typed view holder for the list_planned_tools row, with ten views: a CheckBox, an ImageView, a
 * LinearLayout, a plain View and six TextViews. The static inflate helpers create the row from
 * list_planned_tools, and the bind helpers wrap an existing one. The helpers without a component
 * forward DataBindingUtil's default component to the deprecated ones.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class ListPlannedToolsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLabel;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final LinearLayout itemStatusLl;

  @NonNull
  public final TextView primaryFieldTv;

  @NonNull
  public final TextView qtyTv;

  @NonNull
  public final TextView ratePerHrTv;

  @NonNull
  public final ImageView showMoreIv;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View splitRow2Iv1;

  @NonNull
  public final TextView storeRoomTv;

  @NonNull
  public final TextView totalCostTv;

  /**
   * The ten view parameters follow field declaration order, and the subclass must pass them in
   * exactly this order. Same-typed TextViews swapped by mistake would still compile.
   */
  protected ListPlannedToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbLabel, TextView durationTv, LinearLayout itemStatusLl, TextView primaryFieldTv, TextView qtyTv, TextView ratePerHrTv, ImageView showMoreIv, View splitRow2Iv1, TextView storeRoomTv, TextView totalCostTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLabel = cbLabel;
    this.durationTv = durationTv;
    this.itemStatusLl = itemStatusLl;
    this.primaryFieldTv = primaryFieldTv;
    this.qtyTv = qtyTv;
    this.ratePerHrTv = ratePerHrTv;
    this.showMoreIv = showMoreIv;
    this.splitRow2Iv1 = splitRow2Iv1;
    this.storeRoomTv = storeRoomTv;
    this.totalCostTv = totalCostTv;
  }

  @NonNull
  public static ListPlannedToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates so callers do not need to pick a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPlannedToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies layout parameters and receives the row if attachToRoot is
    // true.
    return ViewDataBinding.<ListPlannedToolsBinding>inflateInternal(inflater, R.layout.list_planned_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ListPlannedToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPlannedToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates a detached row with no parent.
    return ViewDataBinding.<ListPlannedToolsBinding>inflateInternal(inflater, R.layout.list_planned_tools, null, false, component);
  }

  public static ListPlannedToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPlannedToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the returned binding to this type; no new views are inflated.
    return (ListPlannedToolsBinding)bind(component, view, R.layout.list_planned_tools);
  }
}
