/*
 * Holds typed references to nine views of layout_sort_picker: three header TextViews, a RadioGroup
 * with two RadioButtons, two more TextViews and a divider View. All static inflate and bind
 * overloads end in ViewDataBinding with R.layout.layout_sort_picker. The ones without a component
 * pass DataBindingUtil.getDefaultComponent(). LayoutSortPickerBindingImpl fills the final fields
 * through the protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class LayoutSortPickerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView fieldName;

  @NonNull
  public final TextView fieldTitle;

  @NonNull
  public final RadioButton rAsc;

  @NonNull
  public final RadioButton rDesc;

  @NonNull
  public final TextView selectSort;

  @NonNull
  public final TextView sortAsc;

  @NonNull
  public final TextView sortDesc;

  @NonNull
  public final RadioGroup sortGroup;

  /**
   * LayoutSortPickerBindingImpl passes these by casting slots of its bindings array. For example,
   * bindings[8] becomes divider and bindings[5] becomes sortGroup, so reordering the parameters
   * here breaks that mapping.
   */
  protected LayoutSortPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView fieldName, TextView fieldTitle, RadioButton rAsc, RadioButton rDesc,
      TextView selectSort, TextView sortAsc, TextView sortDesc, RadioGroup sortGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.fieldName = fieldName;
    this.fieldTitle = fieldTitle;
    this.rAsc = rAsc;
    this.rDesc = rDesc;
    this.selectSort = selectSort;
    this.sortAsc = sortAsc;
    this.sortDesc = sortDesc;
    this.sortGroup = sortGroup;
  }

  @NonNull
  public static LayoutSortPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root may be null, and attachToRoot decides whether the
    // new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSortPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_sort_picker and returns the binding typed as this class. A null
    // component is allowed by the annotation.
    return ViewDataBinding.<LayoutSortPickerBinding>inflateInternal(inflater, R.layout.layout_sort_picker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSortPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSortPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<LayoutSortPickerBinding>inflateInternal(inflater, R.layout.layout_sort_picker, null, false, component);
  }

  public static LayoutSortPickerBinding bind(@NonNull View view) {
    // For a view already inflated from layout_sort_picker, this wraps it with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSortPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only fits a view that is the root of layout_sort_picker.
    return (LayoutSortPickerBinding)bind(component, view, R.layout.layout_sort_picker);
  }
}
