/*
 * Holds the views of the layout_yearly_calendar_view resource in final fields: an ImageView, a
 * RecyclerView, a Button, a TextView and a plain View. Factories either inflate that resource or
 * bind an existing tree built from it. Calls without a component use
 * DataBindingUtil.getDefaultComponent() and route to the deprecated overloads. The inflateInternal
 * and bind calls in those overloads carry R.layout.layout_yearly_calendar_view. A subclass
 * supplies the views through the protected constructor, which stores each one once.
 */
package com.cyvalix.mobile.cyvalix_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalix_ui.R;

public abstract class LayoutYearlyCalendarViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final RecyclerView rvYear;

  @NonNull
  public final Button todayBtn;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View viewDivider;

  /**
   * viewDivider is typed as a plain View, so any widget type can be passed for it without a
   * compile error. The other four parameters each have a distinct type.
   */
  protected LayoutYearlyCalendarViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackBtn, RecyclerView rvYear, Button todayBtn,
      TextView tvYear, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackBtn = ivBackBtn;
    this.rvYear = rvYear;
    this.todayBtn = todayBtn;
    this.tvYear = tvYear;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static LayoutYearlyCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutYearlyCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; true adds
    // the new tree to it.
    return ViewDataBinding.<LayoutYearlyCalendarViewBinding>inflateInternal(inflater, R.layout.layout_yearly_calendar_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutYearlyCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutYearlyCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no parent layout parameters applied.
    return ViewDataBinding.<LayoutYearlyCalendarViewBinding>inflateInternal(inflater, R.layout.layout_yearly_calendar_view, null, false, component);
  }

  public static LayoutYearlyCalendarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutYearlyCalendarViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from layout_yearly_calendar_view, or the cast does
    // not hold.
    return (LayoutYearlyCalendarViewBinding)bind(component, view, R.layout.layout_yearly_calendar_view);
  }
}
