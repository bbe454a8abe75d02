/*
 * Gives typed access to R.layout.fragment_attendance_week_list: a week calendar view, a
 * RecyclerView, a ProgressBar, a ConstraintLayout and a SwipeRefreshLayout. The factories inflate
 * the layout or wrap an existing tree, and both delegate to ViewDataBinding with the layout id.
 * FragmentAttendanceWeekListBindingImpl extends this class and fills all five fields through the
 * protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalix_ui.attendance.CyvalixCalendarWeekView;

public abstract class FragmentAttendanceWeekListBinding extends ViewDataBinding {
  @NonNull
  public final CyvalixCalendarWeekView fcWeekView;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final ProgressBar progressBarId;

  @NonNull
  public final RecyclerView rvCalendarWeekId;

  /**
   * This is the layout's root, the same view that getRoot() returns, since the subclass passes
   * slot 0 of its bindings array here.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutId;

  /**
   * The views are stored as passed, in this parameter order, which the subclass must match when it
   * casts its bindings array entries.
   */
  protected FragmentAttendanceWeekListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CyvalixCalendarWeekView fcWeekView, ConstraintLayout fragmentContainer,
      ProgressBar progressBarId, RecyclerView rvCalendarWeekId,
      SwipeRefreshLayout swipeRefreshLayoutId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcWeekView = fcWeekView;
    this.fragmentContainer = fragmentContainer;
    this.progressBarId = progressBarId;
    this.rvCalendarWeekId = rvCalendarWeekId;
    this.swipeRefreshLayoutId = swipeRefreshLayoutId;
  }

  @NonNull
  public static FragmentAttendanceWeekListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceWeekListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and returns the binding for the new tree.
    return ViewDataBinding.<FragmentAttendanceWeekListBinding>inflateInternal(inflater, R.layout.fragment_attendance_week_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttendanceWeekListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceWeekListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentAttendanceWeekListBinding>inflateInternal(inflater, R.layout.fragment_attendance_week_list, null, false, component);
  }

  public static FragmentAttendanceWeekListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttendanceWeekListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_attendance_week_list, because the layout id decides which
    // binding is created and the cast depends on it.
    return (FragmentAttendanceWeekListBinding)bind(component, view, R.layout.fragment_attendance_week_list);
  }
}
