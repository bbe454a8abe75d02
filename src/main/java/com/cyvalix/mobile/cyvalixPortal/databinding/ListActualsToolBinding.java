/*
 * Typed holder for the views of the list_actuals_tool row layout. It exposes each view as a final
 * field and offers static inflate and bind entry points. Every inflate overload ends in
 * inflateInternal with that layout. Every bind overload ends in the inherited bind with the same
 * layout id. The overloads without a component pass DataBindingUtil's default component.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class ListActualsToolBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView primaryFieldTv;

  @NonNull
  public final TextView qtyTv;

  @NonNull
  public final TextView ratePerHrTv;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View splitRow1Iv1;

  @NonNull
  public final View splitRow1Iv2;

  @NonNull
  public final TextView storeRoomTv;

  @NonNull
  public final TextView totalCostTv;

  /**
   * Subclasses pass each view already resolved from the layout. Because the fields are final, the
   * references never change afterward.
   */
  protected ListActualsToolBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView durationTv, TextView primaryFieldTv, TextView qtyTv, TextView ratePerHrTv, View splitRow1Iv1, View splitRow1Iv2, TextView storeRoomTv, TextView totalCostTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationTv = durationTv;
    this.primaryFieldTv = primaryFieldTv;
    this.qtyTv = qtyTv;
    this.ratePerHrTv = ratePerHrTv;
    this.splitRow1Iv1 = splitRow1Iv1;
    this.splitRow1Iv2 = splitRow1Iv2;
    this.storeRoomTv = storeRoomTv;
    this.totalCostTv = totalCostTv;
  }

  @NonNull
  public static ListActualsToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListActualsToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the row is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ListActualsToolBinding>inflateInternal(inflater, R.layout.list_actuals_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ListActualsToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListActualsToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row comes back detached and its root layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ListActualsToolBinding>inflateInternal(inflater, R.layout.list_actuals_tool, null, false, component);
  }

  public static ListActualsToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListActualsToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding returned for the view is of this type.
    return (ListActualsToolBinding)bind(component, view, R.layout.list_actuals_tool);
  }
}
