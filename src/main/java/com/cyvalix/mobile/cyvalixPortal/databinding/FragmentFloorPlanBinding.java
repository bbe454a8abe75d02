/*
 * Gives a floor plan screen typed access to the views of R.layout.fragment_floor_plan: its
 * toolbar, app bar, date filter, date and time slot picker, Mapbox map view, the noFloorPlanData
 * text and a progress bar. An instance comes from inflate, which creates the tree, or from bind,
 * which wraps one that already exists. In both cases ViewDataBinding builds the concrete subclass,
 * which looks up the views and passes them to the constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.DateTimeSlotPickerView;
import com.google.android.material.appbar.AppBarLayout;
import com.mapbox.mapboxsdk.maps.MapView;

public abstract class FragmentFloorPlanBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * breadCrumb is typed as a plain View, so a caller that needs a specific widget type must cast
   * it.
   */
  @NonNull
  public final View breadCrumb;

  @NonNull
  public final LinearLayout dateFilter;

  @NonNull
  public final DateTimeSlotPickerView dateTimeSlotPicker;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView noFloorPlanData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton searchIcon;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each reference is assigned once to a final field. The subclass supplies the views in this
   * parameter order, which must match its casts.
   */
  protected FragmentFloorPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, View breadCrumb, LinearLayout dateFilter,
      DateTimeSlotPickerView dateTimeSlotPicker, FrameLayout frame, MapView mapView,
      TextView noFloorPlanData, ProgressBar progressBar, ImageButton searchIcon,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.breadCrumb = breadCrumb;
    this.dateFilter = dateFilter;
    this.dateTimeSlotPicker = dateTimeSlotPicker;
    this.frame = frame;
    this.mapView = mapView;
    this.noFloorPlanData = noFloorPlanData;
    this.progressBar = progressBar;
    this.searchIcon = searchIcon;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFloorPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and the caller must attach it.
    return ViewDataBinding.<FragmentFloorPlanBinding>inflateInternal(inflater, R.layout.fragment_floor_plan, null, false, component);
  }

  @NonNull
  public static FragmentFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root. When root is not null, it also
    // supplies layout parameters.
    return ViewDataBinding.<FragmentFloorPlanBinding>inflateInternal(inflater, R.layout.fragment_floor_plan, root, attachToRoot, component);
  }

  public static FragmentFloorPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloorPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding builds for R.layout.fragment_floor_plan, so view is
    // expected to be that layout's root.
    return (FragmentFloorPlanBinding)bind(component, view, R.layout.fragment_floor_plan);
  }
}
