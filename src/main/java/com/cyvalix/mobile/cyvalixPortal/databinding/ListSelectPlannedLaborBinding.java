/*
 * Declares handles for seven views of the list_select_planned_labor layout, two of them typed only
 * as View, plus static factories to inflate the layout or bind an existing view from it. Factories
 * without a component argument pull in the default binding component and forward to the deprecated
 * overloads. Those pass the layout id to the library and cast the result to this type.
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

public abstract class ListSelectPlannedLaborBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLabelSingle;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView primaryFieldTv;

  @NonNull
  public final TextView ratePerHrTv;

  @NonNull
  public final TextView skillTv;

  @NonNull
  public final View splitRow1Iv1;

  @NonNull
  public final View splitRow1Iv2;

  /**
   * A subclass fills these final fields once; arguments follow the alphabetical field order, so
   * durationTv comes second although the subclass maps it to slot 7.
   */
  protected ListSelectPlannedLaborBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbLabelSingle, TextView durationTv, TextView primaryFieldTv, TextView ratePerHrTv, TextView skillTv, View splitRow1Iv1, View splitRow1Iv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLabelSingle = cbLabelSingle;
    this.durationTv = durationTv;
    this.primaryFieldTv = primaryFieldTv;
    this.ratePerHrTv = ratePerHrTv;
    this.skillTv = skillTv;
    this.splitRow1Iv1 = splitRow1Iv1;
    this.splitRow1Iv2 = splitRow1Iv2;
  }

  @NonNull
  public static ListSelectPlannedLaborBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSelectPlannedLaborBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSelectPlannedLaborBinding>inflateInternal(inflater, R.layout.list_select_planned_labor, root, attachToRoot, component);
  }

  @NonNull
  public static ListSelectPlannedLaborBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSelectPlannedLaborBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<ListSelectPlannedLaborBinding>inflateInternal(inflater, R.layout.list_select_planned_labor, null, false, component);
  }

  public static ListSelectPlannedLaborBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSelectPlannedLaborBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view skips inflation; the view must come from list_select_planned_labor
    // for the cast to succeed.
    return (ListSelectPlannedLaborBinding)bind(component, view, R.layout.list_select_planned_labor);
  }
}
