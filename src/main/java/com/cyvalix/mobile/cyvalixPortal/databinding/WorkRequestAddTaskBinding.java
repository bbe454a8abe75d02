/*
 * Gives typed access to the one custom add-task view in work_request_add_task, either through a
 * fresh inflation or by binding to an existing view. The constructor stores that view in a final
 * field. Every inflate or bind method ends in a ViewDataBinding call keyed by
 * R.layout.work_request_add_task, and the undeprecated ones first fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixTasks.CyvalixAddTaskView;

/**
 * Wraps work_request_add_task. The single field fatv is the CyvalixAddTaskView declared in that
 * layout.
 */
public abstract class WorkRequestAddTaskBinding extends ViewDataBinding {
  @NonNull
  public final CyvalixAddTaskView fatv;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the view argument is stored as it is,
   * with no check.
   */
  protected WorkRequestAddTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CyvalixAddTaskView fatv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fatv = fatv;
  }

  @NonNull
  public static com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestAddTaskBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent gives the root its LayoutParams, and attachToRoot decides whether the view
    // is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestAddTaskBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestAddTaskBinding>inflateInternal(inflater, R.layout.work_request_add_task, root, attachToRoot, component);
  }

  @NonNull
  public static com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestAddTaskBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestAddTaskBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attachToRoot false, so the view is created detached and without LayoutParams
    // from a parent.
    return ViewDataBinding.<com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestAddTaskBinding>inflateInternal(inflater, R.layout.work_request_add_task, null, false, component);
  }

  public static com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestAddTaskBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestAddTaskBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the view is wrapped rather than inflated again.
    return (com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestAddTaskBinding)bind(component, view, R.layout.work_request_add_task);
  }
}
