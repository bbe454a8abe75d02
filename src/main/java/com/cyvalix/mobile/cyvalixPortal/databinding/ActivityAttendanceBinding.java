/*
 * Holds a typed reference to the single FrameLayout in R.layout.activity_attendance. Every inflate
 * and bind overload ends in the base class's inflateInternal or bind, always with that one layout
 * id. The overloads without a component argument first fetch
 * DataBindingUtil.getDefaultComponent(), so a globally set component reaches every path.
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

public abstract class ActivityAttendanceBinding extends ViewDataBinding {
  /**
   * The annotation applies to the field below despite the blank line. The field is final and set
   * once by the constructor, so it names the same view for the binding's whole life.
   */
  @NonNull

  public final FrameLayout attendanceContainer;

  /**
   * The constructor is protected and the class abstract, so callers get instances only through
   * inflate or bind. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivityAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout attendanceContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceContainer = attendanceContainer;
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged. A parent with attachToRoot false gives the
    // layout's root view layout parameters from that parent without adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendanceBinding>inflateInternal(inflater, R.layout.activity_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityAttendanceBinding>inflateInternal(inflater, R.layout.activity_attendance, null, false, component);
  }

  public static ActivityAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast from the base binding type relies on the view having been inflated from
    // activity_attendance.
    return (ActivityAttendanceBinding)bind(component, view, R.layout.activity_attendance);
  }
}
