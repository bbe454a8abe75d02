/*
 * Gives typed access to the views of the task_section_layout layout, with static factories to
 * inflate it or bind an existing view inflated from it. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and call the overloads that accept one. Those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind, which return a subclass instance. The
 * subclass resolves the views and passes them to the protected constructor, which keeps them in
 * public final fields.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

/**
 * Abstract; an instance comes from a subclass created through inflate or bind, never from this
 * class directly.
 */
public abstract class TaskSectionLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout moreIconLayout;

  @NonNull
  public final ImageView moreOption;

  @NonNull
  public final ImageView sectionArrow;

  /**
   * Typed as ConstraintLayout, so the view with this id must be that class for the cast made when
   * the binding is built.
   */
  @NonNull
  public final ConstraintLayout sectionLayout;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final ProgressBar taskSectionPb;

  /**
   * moreIconLayout and tasksLayout share the LinearLayout type, as moreOption and sectionArrow
   * share ImageView, so only argument order separates each pair.
   */
  @NonNull
  public final LinearLayout tasksLayout;

  /**
   * Receives the views already cast. Swapping the two LinearLayout or the two ImageView arguments
   * compiles but binds the wrong view to a field.
   */
  protected TaskSectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout moreIconLayout, ImageView moreOption, ImageView sectionArrow,
      ConstraintLayout sectionLayout, TextView sectionName, ProgressBar taskSectionPb,
      LinearLayout tasksLayout) {
    // _localFieldCount sets how many observable fields the base class watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.moreIconLayout = moreIconLayout;
    this.moreOption = moreOption;
    this.sectionArrow = sectionArrow;
    this.sectionLayout = sectionLayout;
    this.sectionName = sectionName;
    this.taskSectionPb = taskSectionPb;
    this.tasksLayout = tasksLayout;
  }

  @NonNull
  public static TaskSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.task_section_layout, viewGroup, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static TaskSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the detached root to a
    // hierarchy.
    return ViewDataBinding.<TaskSectionLayoutBinding>inflateInternal(inflater, R.layout.task_section_layout, null, false, component);
  }

  @NonNull
  public static TaskSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.task_section_layout, viewGroup, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static TaskSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<TaskSectionLayoutBinding>inflateInternal(inflater, R.layout.task_section_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TaskSectionLayoutBinding bind(@NonNull View view) {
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
  public static TaskSectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates; the cast holds only if the view is
    // the root of task_section_layout.
    return (TaskSectionLayoutBinding)bind(component, view, R.layout.task_section_layout);
  }
}
