/*
 * Exposes three LinearLayouts of the activity_task_summary layout as non-null final fields and
 * provides static factories that inflate the layout or bind an existing root. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout's id. The component-free
 * overloads substitute DataBindingUtil's default component.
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

public abstract class ActivityTaskSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAppBar;

  @NonNull
  public final LinearLayout layoutStatusBtn;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Stores the three containers once. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityTaskSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAppBar, LinearLayout layoutStatusBtn, LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAppBar = layoutAppBar;
    this.layoutStatusBtn = layoutStatusBtn;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static ActivityTaskSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityTaskSummaryBinding>inflateInternal(inflater, R.layout.activity_task_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ActivityTaskSummaryBinding>inflateInternal(inflater, R.layout.activity_task_summary, null, false, component);
  }

  public static ActivityTaskSummaryBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of activity_task_summary, since the result is cast to
    // this type.
    return (ActivityTaskSummaryBinding)bind(component, view, R.layout.activity_task_summary);
  }
}
