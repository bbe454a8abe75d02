/*
 * Binds R.layout.fragment_attendance_month, whose only exposed view is monthFlId, a FrameLayout.
 * The static factories either inflate the layout or wrap an existing tree and return the binding
 * for it. FragmentAttendanceMonthBindingImpl extends this class and supplies the view through the
 * protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class FragmentAttendanceMonthBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout monthFlId;

  /**
   * monthFlId is the layout's root view; the subclass passes slot 0 of its bindings array here.
   */
  protected FragmentAttendanceMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout monthFlId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthFlId = monthFlId;
  }

  @NonNull
  public static FragmentAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendanceMonthBinding>inflateInternal(inflater, R.layout.fragment_attendance_month, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters that depend on a parent are not applied until
    // the caller adds getRoot() somewhere.
    return ViewDataBinding.<FragmentAttendanceMonthBinding>inflateInternal(inflater, R.layout.fragment_attendance_month, null, false, component);
  }

  public static FragmentAttendanceMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttendanceMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from fragment_attendance_month, because the cast depends on the binding
    // chosen for that layout id.
    return (FragmentAttendanceMonthBinding)bind(component, view, R.layout.fragment_attendance_month);
  }
}
