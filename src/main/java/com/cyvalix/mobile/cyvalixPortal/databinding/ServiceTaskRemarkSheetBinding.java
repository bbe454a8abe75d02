package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

/**
 * View references for service_task_remark_sheet. The root CoordinatorLayout is held only by the
 * concrete subclass.
 */
public abstract class ServiceTaskRemarkSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View draggerView;

  @NonNull
  public final EditText remarksEditText;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView titleTv;

  /**
   * Arguments are in name order, and four of the six are TextView or EditText and two are plain
   * View. A swapped pair compiles but wires the wrong view, so keep this order.
   */
  protected ServiceTaskRemarkSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, View divider, View draggerView,
      EditText remarksEditText, TextView saveButton, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.divider = divider;
    this.draggerView = draggerView;
    this.remarksEditText = remarksEditText;
    this.saveButton = saveButton;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ServiceTaskRemarkSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters registered for it apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>
   * This method is deprecated. Use the {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} version of this method (with one fewer argument)
   * instead.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ServiceTaskRemarkSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the sheet root.
    return ViewDataBinding.<ServiceTaskRemarkSheetBinding>inflateInternal(inflater, R.layout.service_task_remark_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceTaskRemarkSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>
   * This method is deprecated. Use the {@link #inflate(LayoutInflater)} version
   * of this method (with one fewer argument) instead.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ServiceTaskRemarkSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no parent params. The caller must attach getRoot() itself.
    return ViewDataBinding.<ServiceTaskRemarkSheetBinding>inflateInternal(inflater, R.layout.service_task_remark_sheet, null, false, component);
  }

  @NonNull
  public static ServiceTaskRemarkSheetBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>
   * This method is deprecated. Use the {@link #bind(View)} version of this method
   * (with one fewer argument) instead.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ServiceTaskRemarkSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a service_task_remark_sheet tree, or the layout id and the cast
    // do not match.
    return (ServiceTaskRemarkSheetBinding)bind(component, view, R.layout.service_task_remark_sheet);
  }
}
