/*
 * Declares the binding type for the actuals labour list row. It exposes seven non-null view
 * references as public final fields, and static factories produce instances for
 * R.layout.list_actuals_labour. Each inflate overload ends in ViewDataBinding.inflateInternal, and
 * each bind overload ends in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil's default component. The views themselves are located and cast by the concrete
 * subclass, then passed into the protected constructor.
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

public abstract class ListActualsLabourBinding extends ViewDataBinding {
  @NonNull
  public final TextView craftTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView primaryFieldTv;

  @NonNull
  public final TextView ratePerHrTv;

  @NonNull
  public final View splitRow1Iv1;

  @NonNull
  public final View splitRow1Iv2;

  @NonNull
  public final TextView totalCostTv;

  /**
   * Only assigns the given views. _localFieldCount goes to ViewDataBinding and sets how many
   * observable fields the binding can track.
   */
  protected ListActualsLabourBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView craftTv, TextView durationTv, TextView primaryFieldTv, TextView ratePerHrTv, View splitRow1Iv1, View splitRow1Iv2, TextView totalCostTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.craftTv = craftTv;
    this.durationTv = durationTv;
    this.primaryFieldTv = primaryFieldTv;
    this.ratePerHrTv = ratePerHrTv;
    this.splitRow1Iv1 = splitRow1Iv1;
    this.splitRow1Iv2 = splitRow1Iv2;
    this.totalCostTv = totalCostTv;
  }

  @NonNull
  public static ListActualsLabourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component. With attachToRoot true, the inflated row is added to root as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListActualsLabourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_actuals_labour under the given parent and returns the binding
    // made for that layout, typed as this class.
    return ViewDataBinding.<ListActualsLabourBinding>inflateInternal(inflater, R.layout.list_actuals_labour, root, attachToRoot, component);
  }

  @NonNull
  public static ListActualsLabourBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and attachToRoot false, so the caller must add the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListActualsLabourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null, the inflated root gets no layout params from a parent during
    // inflation.
    return ViewDataBinding.<ListActualsLabourBinding>inflateInternal(inflater, R.layout.list_actuals_labour, null, false, component);
  }

  public static ListActualsLabourBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListActualsLabourBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for list_actuals_labour is cast to this type.
    return (ListActualsLabourBinding)bind(component, view, R.layout.list_actuals_labour);
  }
}
