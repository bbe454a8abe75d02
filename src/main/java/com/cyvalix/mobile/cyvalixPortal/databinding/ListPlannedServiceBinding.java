/*
 * Exposes the six views of the list_planned_service row as final fields and supplies static
 * inflate and bind helpers tied to that layout. The non-deprecated helpers forward with
 * DataBindingUtil's default component. The deprecated ones take an explicit component and call
 * inflateInternal or bind.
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

public abstract class ListPlannedServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView primaryFieldTv;

  @NonNull
  public final TextView qtyTv;

  @NonNull
  public final TextView ratePerHrTv;

  /**
   * This is the only field that is not a TextView; it is typed as a plain View.
   */
  @NonNull
  public final View splitRow1Iv1;

  @NonNull
  public final TextView totalCostTv;

  /**
   * Stores the six views in parameter order, and subclasses must pass them in that order.
   * Same-typed TextViews passed in the wrong order would still compile.
   */
  protected ListPlannedServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView durationTv, TextView primaryFieldTv, TextView qtyTv, TextView ratePerHrTv, View splitRow1Iv1, TextView totalCostTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationTv = durationTv;
    this.primaryFieldTv = primaryFieldTv;
    this.qtyTv = qtyTv;
    this.ratePerHrTv = ratePerHrTv;
    this.splitRow1Iv1 = splitRow1Iv1;
    this.totalCostTv = totalCostTv;
  }

  @NonNull
  public static ListPlannedServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPlannedServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and creating the binding happen in inflateInternal; this class only fixes the
    // layout id list_planned_service.
    return ViewDataBinding.<ListPlannedServiceBinding>inflateInternal(inflater, R.layout.list_planned_service, root, attachToRoot, component);
  }

  @NonNull
  public static ListPlannedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPlannedServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false, so the returned row is
    // not attached to any parent.
    return ViewDataBinding.<ListPlannedServiceBinding>inflateInternal(inflater, R.layout.list_planned_service, null, false, component);
  }

  public static ListPlannedServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPlannedServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated without this class, and casts the result to this binding type.
    return (ListPlannedServiceBinding)bind(component, view, R.layout.list_planned_service);
  }
}
