/*
 * Binds the fragment_spcl_availability_list layout to two typed, final view references: a
 * CyvalixBaseListView and a SwipeRefreshLayout. Callers get an instance in one of two ways. They
 * can inflate the layout through the static inflate methods, which pass its layout id to
 * ViewDataBinding.inflateInternal. Or they can wrap an already inflated tree with bind. The
 * shorter overloads fill in DataBindingUtil's default component, so every route ends in one of the
 * component-taking methods. The concrete subclass finds the views and hands them to the protected
 * constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView;

public abstract class FragmentSpclAvailabilityListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so it stays tied to the view tree this
   * binding was made for.
   */
  @NonNull
  public final CyvalixBaseListView spclAvailabilityListview;

  /**
   * The refresh container from the same layout, also fixed at construction.
   */
  @NonNull
  public final SwipeRefreshLayout srlView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks. The
   * views arrive already found and cast by the subclass.
   */
  protected FragmentSpclAvailabilityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CyvalixBaseListView spclAvailabilityListview,
      SwipeRefreshLayout srlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spclAvailabilityListview = spclAvailabilityListview;
    this.srlView = srlView;
  }

  /**
   * With attachToRoot false, root only supplies layout params. With true, the inflated tree is
   * also added to root.
   */
  @NonNull
  public static FragmentSpclAvailabilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpclAvailabilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpclAvailabilityListBinding>inflateInternal(inflater, R.layout.fragment_spcl_availability_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentSpclAvailabilityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpclAvailabilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpclAvailabilityListBinding>inflateInternal(inflater, R.layout.fragment_spcl_availability_list, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static FragmentSpclAvailabilityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpclAvailabilityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_spcl_availability_list, the layout id
    // passed here.
    return (FragmentSpclAvailabilityListBinding)bind(component, view, R.layout.fragment_spcl_availability_list);
  }
}
