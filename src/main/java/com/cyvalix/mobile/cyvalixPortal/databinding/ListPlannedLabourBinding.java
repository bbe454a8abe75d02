/*
 * Holds the views of the list_planned_labour row, which has two primary text fields and two plain
 * View fields, and offers inflate and bind factories for that layout. The overloads without a
 * component route to the deprecated ones with DataBindingUtil's default component. Those call
 * inflateInternal or bind with the same layout id, so every factory yields the same row shape.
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

public abstract class ListPlannedLabourBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView primaryField1Tv;

  @NonNull
  public final TextView primaryField2Tv;

  @NonNull
  public final TextView qtyTv;

  @NonNull
  public final TextView ratePerHrTv;

  /**
   * Declared only as View, so callers get View methods without a cast.
   */
  @NonNull
  public final View splitPrimaryIv;

  @NonNull
  public final View splitRow1Iv1;

  @NonNull
  public final TextView totalCostTv;

  /**
   * Each argument lands in the final field of the same name. The superclass receives only the
   * component, the root and the local field count.
   */
  protected ListPlannedLabourBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView durationTv, TextView primaryField1Tv, TextView primaryField2Tv, TextView qtyTv, TextView ratePerHrTv, View splitPrimaryIv, View splitRow1Iv1, TextView totalCostTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationTv = durationTv;
    this.primaryField1Tv = primaryField1Tv;
    this.primaryField2Tv = primaryField2Tv;
    this.qtyTv = qtyTv;
    this.ratePerHrTv = ratePerHrTv;
    this.splitPrimaryIv = splitPrimaryIv;
    this.splitRow1Iv1 = splitRow1Iv1;
    this.totalCostTv = totalCostTv;
  }

  @NonNull
  public static ListPlannedLabourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPlannedLabourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is honored only with a non-null root; otherwise the row stays detached.
    return ViewDataBinding.<ListPlannedLabourBinding>inflateInternal(inflater, R.layout.list_planned_labour, root, attachToRoot, component);
  }

  @NonNull
  public static ListPlannedLabourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPlannedLabourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListPlannedLabourBinding>inflateInternal(inflater, R.layout.list_planned_labour, null, false, component);
  }

  public static ListPlannedLabourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPlannedLabourBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast assumes the view came from list_planned_labour.
    return (ListPlannedLabourBinding)bind(component, view, R.layout.list_planned_labour);
  }
}
