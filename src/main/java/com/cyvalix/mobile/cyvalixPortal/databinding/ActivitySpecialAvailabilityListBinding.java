/*
 * Exposes five views of the activity_special_availability_list layout as non-null final fields and
 * gives static factories for making the binding. The three-argument and one-argument inflate
 * overloads add DataBindingUtil's default component and forward to deprecated forms that call
 * ViewDataBinding.inflateInternal with this layout's id. bind works the same way on a view that
 * already exists. A concrete subclass passes the views to the protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySpecialAvailabilityListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView propertiesTitle;

  @NonNull
  public final FrameLayout specialAvailabilityListFl;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Each view field is set once here and never changes. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ActivitySpecialAvailabilityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ProgressBar progressbar, TextView propertiesTitle,
      FrameLayout specialAvailabilityListFl, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.progressbar = progressbar;
    this.propertiesTitle = propertiesTitle;
    this.specialAvailabilityListFl = specialAvailabilityListFl;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivitySpecialAvailabilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialAvailabilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new views are added to root; with false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<ActivitySpecialAvailabilityListBinding>inflateInternal(inflater, R.layout.activity_special_availability_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialAvailabilityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialAvailabilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached and the caller adds it to a
    // hierarchy itself.
    return ViewDataBinding.<ActivitySpecialAvailabilityListBinding>inflateInternal(inflater, R.layout.activity_special_availability_list, null, false, component);
  }

  public static ActivitySpecialAvailabilityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialAvailabilityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Correct only when the view is the root of activity_special_availability_list, since the
    // result is cast to this type.
    return (ActivitySpecialAvailabilityListBinding)bind(component, view, R.layout.activity_special_availability_list);
  }
}
