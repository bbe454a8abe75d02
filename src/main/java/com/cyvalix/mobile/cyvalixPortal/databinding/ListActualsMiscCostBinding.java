/*
 * Declares the binding type for the actuals miscellaneous cost list row. It holds one ImageView
 * and four TextViews as public final non-null fields. Static inflate overloads create a new view
 * tree from R.layout.list_actuals_misc_cost through ViewDataBinding.inflateInternal, and bind
 * overloads wrap an existing view through ViewDataBinding.bind. The overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one.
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

public abstract class ListActualsMiscCostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView primaryFieldTv;

  @NonNull
  public final TextView qtyTv;

  @NonNull
  public final TextView sarTv;

  @NonNull
  public final TextView totalSar;

  /**
   * Stores the views supplied by the concrete subclass and passes _localFieldCount on to
   * ViewDataBinding.
   */
  protected ListActualsMiscCostBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView moreIv, TextView primaryFieldTv, TextView qtyTv, TextView sarTv, TextView totalSar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreIv = moreIv;
    this.primaryFieldTv = primaryFieldTv;
    this.qtyTv = qtyTv;
    this.sarTv = sarTv;
    this.totalSar = totalSar;
  }

  @NonNull
  public static ListActualsMiscCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListActualsMiscCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates list_actuals_misc_cost and returns its binding cast to this type.
    return ViewDataBinding.<ListActualsMiscCostBinding>inflateInternal(inflater, R.layout.list_actuals_misc_cost, root, attachToRoot, component);
  }

  @NonNull
  public static ListActualsMiscCostBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListActualsMiscCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the root is inflated without a parent, so no parent-derived
    // layout params are applied.
    return ViewDataBinding.<ListActualsMiscCostBinding>inflateInternal(inflater, R.layout.list_actuals_misc_cost, null, false, component);
  }

  public static ListActualsMiscCostBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListActualsMiscCostBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned by ViewDataBinding.bind for list_actuals_misc_cost is cast to this
    // type.
    return (ListActualsMiscCostBinding)bind(component, view, R.layout.list_actuals_misc_cost);
  }
}
