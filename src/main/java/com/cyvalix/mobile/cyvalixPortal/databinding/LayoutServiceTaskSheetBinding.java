/*
 * Holds a single typed reference, parentLayout, to the LinearLayout of layout_service_task_sheet.
 * The static inflate and bind overloads all forward to ViewDataBinding with
 * R.layout.layout_service_task_sheet. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class LayoutServiceTaskSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * A subclass supplies parentLayout from its own view lookup. The field is final, so it is set
   * once here.
   */
  protected LayoutServiceTaskSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static LayoutServiceTaskSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to root or only
    // takes root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceTaskSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_service_task_sheet and returns the binding typed as this class. A
    // null component is allowed by the annotation.
    return ViewDataBinding.<LayoutServiceTaskSheetBinding>inflateInternal(inflater, R.layout.layout_service_task_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceTaskSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceTaskSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the inflated root detached, so the
    // caller has to attach it.
    return ViewDataBinding.<LayoutServiceTaskSheetBinding>inflateInternal(inflater, R.layout.layout_service_task_sheet, null, false, component);
  }

  public static LayoutServiceTaskSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServiceTaskSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_service_task_sheet, because the layout
    // id is passed along with it.
    return (LayoutServiceTaskSheetBinding)bind(component, view, R.layout.layout_service_task_sheet);
  }
}
