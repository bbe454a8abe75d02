/*
 * Gives typed access to seven views of R.layout.fragment_attendance: an AppBarLayout with a
 * Toolbar, an AttendanceToolbarView, an AttendanceButtonsView, a ViewPager2, a FrameLayout and a
 * ConstraintLayout. Inflation and binding both go through ViewDataBinding keyed by the layout id,
 * using the default binding component unless one is passed. Each field is final and set once in
 * the constructor, so a reference read from the binding stays the same for the binding's lifetime.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.attendance.views.AttendanceButtonsView;
import com.cyvalix.mobile.cyvalixPortal.attendance.views.AttendanceToolbarView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout attendanceFragmentId;

  @NonNull
  public final AttendanceToolbarView attendanceToolbarViewId;

  @NonNull
  public final AttendanceButtonsView buttonsLayout;

  @NonNull
  public final FrameLayout pbAttendance;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPagerId;

  protected FragmentAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout attendanceFragmentId,
      AttendanceToolbarView attendanceToolbarViewId, AttendanceButtonsView buttonsLayout,
      FrameLayout pbAttendance, Toolbar toolbar, ViewPager2 viewPagerId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.attendanceFragmentId = attendanceFragmentId;
    this.attendanceToolbarViewId = attendanceToolbarViewId;
    this.buttonsLayout = buttonsLayout;
    this.pbAttendance = pbAttendance;
    this.toolbar = toolbar;
    this.viewPagerId = viewPagerId;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has installed one.
   */
  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_attendance against root and returns the binding for the
    // new tree, with component passed along as the binding component.
    return ViewDataBinding.<FragmentAttendanceBinding>inflateInternal(inflater, R.layout.fragment_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false, so the caller
    // places getRoot() in a container.
    return ViewDataBinding.<FragmentAttendanceBinding>inflateInternal(inflater, R.layout.fragment_attendance, null, false, component);
  }

  public static FragmentAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for view; the cast holds only if view was
    // inflated from fragment_attendance.
    return (FragmentAttendanceBinding)bind(component, view, R.layout.fragment_attendance);
  }
}
