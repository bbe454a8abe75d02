/*
 * Typed access to the views of the list_planned_item row, which mixes a CheckBox, an ImageView, a
 * LinearLayout and text fields, plus static factories for that layout. The inflate overloads
 * differ only in parent handling and component. Those without a component use DataBindingUtil's
 * default, and all of them end in inflateInternal. The bind overloads wrap an already inflated
 * view instead of creating one.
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

public abstract class ListPlannedItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLabel;

  @NonNull
  public final LinearLayout itemStatusLl;

  @NonNull
  public final TextView primaryFieldTv;

  @NonNull
  public final TextView qtyTv;

  @NonNull
  public final ImageView showMoreIv;

  @NonNull
  public final TextView storeRoomTv;

  @NonNull
  public final TextView totalCostTv;

  @NonNull
  public final TextView unitCostTv;

  /**
   * Parameters are in alphabetical order by field name and must match the subclass call argument
   * by argument. Swapping two TextView arguments would still compile but bind the wrong views.
   */
  protected ListPlannedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbLabel, LinearLayout itemStatusLl, TextView primaryFieldTv, TextView qtyTv, ImageView showMoreIv, TextView storeRoomTv, TextView totalCostTv, TextView unitCostTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLabel = cbLabel;
    this.itemStatusLl = itemStatusLl;
    this.primaryFieldTv = primaryFieldTv;
    this.qtyTv = qtyTv;
    this.showMoreIv = showMoreIv;
    this.storeRoomTv = storeRoomTv;
    this.totalCostTv = totalCostTv;
    this.unitCostTv = unitCostTv;
  }

  @NonNull
  public static ListPlannedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPlannedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListPlannedItemBinding>inflateInternal(inflater, R.layout.list_planned_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListPlannedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The overload below creates the row without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPlannedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListPlannedItemBinding>inflateInternal(inflater, R.layout.list_planned_item, null, false, component);
  }

  public static ListPlannedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPlannedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this creates no new views; the binding is looked up or built for the given
    // view and cast to this type.
    return (ListPlannedItemBinding)bind(component, view, R.layout.list_planned_item);
  }
}
