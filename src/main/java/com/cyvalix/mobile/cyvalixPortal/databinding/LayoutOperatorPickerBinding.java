/*
 * Gives typed access to the three id-bearing views of R.layout.layout_operator_picker, a
 * ProgressBar, a TextView and a RecyclerView, plus static factories that inflate the layout or
 * bind its existing root. Each overload without a component argument forwards to a deprecated
 * overload, passing DataBindingUtil.getDefaultComponent(). The deprecated overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 * LayoutOperatorPickerBindingImpl extends this class and fills the three fields from its mapped
 * views.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class LayoutOperatorPickerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar operatorPb;

  @NonNull
  public final TextView operatorTitle;

  @NonNull
  public final RecyclerView rvOperators;

  /**
   * The fields are final, so they always refer to the views of the one inflation passed in by the
   * subclass. _localFieldCount is 0 from LayoutOperatorPickerBindingImpl.
   */
  protected LayoutOperatorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar operatorPb, TextView operatorTitle, RecyclerView rvOperators) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operatorPb = operatorPb;
    this.operatorTitle = operatorTitle;
    this.rvOperators = rvOperators;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static LayoutOperatorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOperatorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOperatorPickerBinding>inflateInternal(inflater, R.layout.layout_operator_picker, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout_ attributes on the root element are not applied at inflation.
   */
  @NonNull
  public static LayoutOperatorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOperatorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOperatorPickerBinding>inflateInternal(inflater, R.layout.layout_operator_picker, null, false, component);
  }

  @NonNull
  public static LayoutOperatorPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOperatorPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result. view must be the root of
    // R.layout.layout_operator_picker.
    return (LayoutOperatorPickerBinding)bind(component, view, R.layout.layout_operator_picker);
  }
}
