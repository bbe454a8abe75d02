/*
 * Typed handle on text_task_item_layout: an untyped taskBaseLayout view, a ConstraintLayout item
 * and an EditText for text input, all set once in the constructor. Instances come from inflating
 * the layout, with or without a parent, or from binding a view already inflated from it. The
 * non-deprecated methods only add DataBindingUtil.getDefaultComponent() and forward.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class TextTaskItemLayoutBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so callers must cast it before they use any method of a subtype.
   */
  @NonNull
  public final View taskBaseLayout;

  @NonNull
  public final ConstraintLayout taskItem;

  @NonNull
  public final EditText textTaskInput;

  protected TextTaskItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View taskBaseLayout, ConstraintLayout taskItem, EditText textTaskInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskBaseLayout = taskBaseLayout;
    this.taskItem = taskItem;
    this.textTaskInput = textTaskInput;
  }

  @NonNull
  public static com.cyvalix.mobile.cyvalixPortal.databinding.TextTaskItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout_ attributes become LayoutParams even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static com.cyvalix.mobile.cyvalixPortal.databinding.TextTaskItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<com.cyvalix.mobile.cyvalixPortal.databinding.TextTaskItemLayoutBinding>inflateInternal(inflater, R.layout.text_task_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static com.cyvalix.mobile.cyvalixPortal.databinding.TextTaskItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static com.cyvalix.mobile.cyvalixPortal.databinding.TextTaskItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout parameters on the root element are not applied until the view
    // is added to a container.
    return ViewDataBinding.<com.cyvalix.mobile.cyvalixPortal.databinding.TextTaskItemLayoutBinding>inflateInternal(inflater, R.layout.text_task_item_layout, null, false, component);
  }

  public static com.cyvalix.mobile.cyvalixPortal.databinding.TextTaskItemLayoutBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static com.cyvalix.mobile.cyvalixPortal.databinding.TextTaskItemLayoutBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Wraps a view hierarchy already inflated from text_task_item_layout rather than creating new
    // views, then casts the result to this type.
    return (com.cyvalix.mobile.cyvalixPortal.databinding.TextTaskItemLayoutBinding)bind(component, view, R.layout.text_task_item_layout);
  }
}
