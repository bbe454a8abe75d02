/*
 * Declares typed handles for six views of the list_select_labour layout, plus static factories
 * that either inflate that layout or bind a view already inflated from it. Each overload without a
 * component argument fetches the default binding component and forwards to its deprecated twin,
 * which hands the layout id to the library. The concrete subclass supplies the views through the
 * protected constructor.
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

public abstract class ListSelectLabourBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLabelSingle;

  @NonNull
  public final TextView craftTv;

  @NonNull
  public final TextView primaryFieldTv;

  @NonNull
  public final TextView ratePerHrTv;

  @NonNull
  public final TextView skillTv;

  @NonNull
  public final View splitRow1Iv1;

  /**
   * Views are taken in this parameter order, which is alphabetical by field name rather than the
   * layout order, so the subclass must match it argument by argument.
   */
  protected ListSelectLabourBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbLabelSingle, TextView craftTv, TextView primaryFieldTv, TextView ratePerHrTv, TextView skillTv, View splitRow1Iv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLabelSingle = cbLabelSingle;
    this.craftTv = craftTv;
    this.primaryFieldTv = primaryFieldTv;
    this.ratePerHrTv = ratePerHrTv;
    this.skillTv = skillTv;
    this.splitRow1Iv1 = splitRow1Iv1;
  }

  @NonNull
  public static ListSelectLabourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSelectLabourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then serves only to
    // supply layout parameters.
    return ViewDataBinding.<ListSelectLabourBinding>inflateInternal(inflater, R.layout.list_select_labour, root, attachToRoot, component);
  }

  @NonNull
  public static ListSelectLabourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSelectLabourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListSelectLabourBinding>inflateInternal(inflater, R.layout.list_select_labour, null, false, component);
  }

  public static ListSelectLabourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSelectLabourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_select_labour.
    return (ListSelectLabourBinding)bind(component, view, R.layout.list_select_labour);
  }
}
