/*
 * Typed handle on the task_widget_layout views: a button, a container LinearLayout and a progress
 * bar, each set once in the constructor and never reassigned. Callers get an instance either by
 * inflating the layout or by binding a view that is already inflated. Every non-deprecated entry
 * point forwards to a deprecated overload with DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class TaskWidgetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button closeAllTaskBtn;

  @NonNull
  public final LinearLayout taskParentLayout;

  @NonNull
  public final ProgressBar tasksProgressBar;

  protected TaskWidgetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeAllTaskBtn, LinearLayout taskParentLayout, ProgressBar tasksProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeAllTaskBtn = closeAllTaskBtn;
    this.taskParentLayout = taskParentLayout;
    this.tasksProgressBar = tasksProgressBar;
  }

  @NonNull
  public static com.cyvalix.mobile.cyvalixPortal.databinding.TaskWidgetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root ViewGroup supplies layout parameters for the inflated root view; with attachToRoot
    // true, the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static com.cyvalix.mobile.cyvalixPortal.databinding.TaskWidgetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<com.cyvalix.mobile.cyvalixPortal.databinding.TaskWidgetLayoutBinding>inflateInternal(inflater, R.layout.task_widget_layout, root, attachToRoot, component);
  }

  @NonNull
  public static com.cyvalix.mobile.cyvalixPortal.databinding.TaskWidgetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false, so the caller must add the returned
    // root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static com.cyvalix.mobile.cyvalixPortal.databinding.TaskWidgetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<com.cyvalix.mobile.cyvalixPortal.databinding.TaskWidgetLayoutBinding>inflateInternal(inflater, R.layout.task_widget_layout, null, false, component);
  }

  public static com.cyvalix.mobile.cyvalixPortal.databinding.TaskWidgetLayoutBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static com.cyvalix.mobile.cyvalixPortal.databinding.TaskWidgetLayoutBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from task_widget_layout instead of inflating a new one, and
    // casts the result to this type.
    return (com.cyvalix.mobile.cyvalixPortal.databinding.TaskWidgetLayoutBinding)bind(component, view, R.layout.task_widget_layout);
  }
}
