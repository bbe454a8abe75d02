/*
 * Wraps the two views of none_task_item_layout, taskBaseLayout and taskItem, as final fields.
 * Static factories inflate that layout or bind an existing view of it. All factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.none_task_item_layout, and those without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class NoneTaskItemLayoutBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get the View API and must cast for anything more specific.
   */
  @NonNull
  public final View taskBaseLayout;

  @NonNull
  public final ConstraintLayout taskItem;

  protected NoneTaskItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View taskBaseLayout, ConstraintLayout taskItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskBaseLayout = taskBaseLayout;
    this.taskItem = taskItem;
  }

  @NonNull
  public static NoneTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoneTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root during inflation; with false, root
    // only supplies layout params.
    return ViewDataBinding.<NoneTaskItemLayoutBinding>inflateInternal(inflater, R.layout.none_task_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoneTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoneTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoneTaskItemLayoutBinding>inflateInternal(inflater, R.layout.none_task_item_layout, null, false, component);
  }

  @NonNull
  public static NoneTaskItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoneTaskItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is narrowed by cast to this layout's binding type.
    return (NoneTaskItemLayoutBinding)bind(component, view, R.layout.none_task_item_layout);
  }
}
