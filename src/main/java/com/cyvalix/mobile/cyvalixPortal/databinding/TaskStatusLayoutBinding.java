/*
 * Collects the views of the task_status_layout layout into public final fields and offers static
 * factories that inflate that layout or bind to a view already built from it. Each overload
 * without a component fetches DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one. That overload calls ViewDataBinding.inflateInternal or ViewDataBinding's bind,
 * yielding a subclass instance. The subclass finds the views and passes them, in parameter order,
 * to the protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

/**
 * Only a subclass can construct this type; callers receive one from inflate or bind.
 */
public abstract class TaskStatusLayoutBinding extends ViewDataBinding {

  /**
   * allTaskRow, closeTaskRow and openTaskRow are all TableRow, so nothing but the argument order
   * used at construction keeps them apart.
   */
  @NonNull
  public final TableRow allTaskRow;

  @NonNull
  public final TableRow closeTaskRow;

  @NonNull
  public final TableRow openTaskRow;

  @NonNull
  public final RelativeLayout part1;

  /**
   * Typed as ProgressBar; the view with this id in the layout must be one, or building the binding
   * fails on the cast.
   */
  @NonNull
  public final ProgressBar percentView;

  @NonNull
  public final TextView percentageRatioTv;

  @NonNull
  public final TextView percentageTv;

  @NonNull
  public final LinearLayout selectedTaskTypeLayout;

  @NonNull
  public final TextView selectedTaskTypeText;

  @NonNull
  public final ImageView taskTypeArrow;

  @NonNull
  public final RelativeLayout taskTypeLayout;

  @NonNull
  public final TableLayout taskTypeTable;

  /**
   * Takes twelve views already cast. Groups of the same type (three TableRow, two RelativeLayout,
   * three TextView) make a wrong argument order compile while putting views in the wrong fields.
   */
  protected TaskStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableRow allTaskRow, TableRow closeTaskRow, TableRow openTaskRow, RelativeLayout part1,
      ProgressBar percentView, TextView percentageRatioTv, TextView percentageTv,
      LinearLayout selectedTaskTypeLayout, TextView selectedTaskTypeText, ImageView taskTypeArrow,
      RelativeLayout taskTypeLayout, TableLayout taskTypeTable) {
    // _localFieldCount gives the base class the number of observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.allTaskRow = allTaskRow;
    this.closeTaskRow = closeTaskRow;
    this.openTaskRow = openTaskRow;
    this.part1 = part1;
    this.percentView = percentView;
    this.percentageRatioTv = percentageRatioTv;
    this.percentageTv = percentageTv;
    this.selectedTaskTypeLayout = selectedTaskTypeLayout;
    this.selectedTaskTypeText = selectedTaskTypeText;
    this.taskTypeArrow = taskTypeArrow;
    this.taskTypeLayout = taskTypeLayout;
    this.taskTypeTable = taskTypeTable;
  }

  @NonNull
  public static TaskStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.task_status_layout, viewGroup, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static TaskStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching mean the root returns detached, with no layout parameters
    // taken from a parent.
    return ViewDataBinding.<TaskStatusLayoutBinding>inflateInternal(inflater, R.layout.task_status_layout, null, false, component);
  }

  @NonNull
  public static TaskStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.task_status_layout, viewGroup, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static TaskStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters unless attachToRoot is true, in which case the new
    // views are added to it.
    return ViewDataBinding.<TaskStatusLayoutBinding>inflateInternal(inflater, R.layout.task_status_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TaskStatusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static TaskStatusLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library builds; the cast holds only for a view that is
    // the root of task_status_layout.
    return (TaskStatusLayoutBinding)bind(component, view, R.layout.task_status_layout);
  }
}
