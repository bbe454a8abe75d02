/*
 * Exposes the four named views of the activity_reservation_summary layout: an app bar with its
 * toolbar and a title text, and a ReservationSummaryView from the app's reservation package. An
 * instance comes from the inflate overloads, which load the layout with or without a parent, or
 * from bind, which wraps a hierarchy already inflated. A concrete subclass locates the views and
 * passes them to the protected constructor in parameter order.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.reservation.ReservationSummaryView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityReservationSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ReservationSummaryView reservationSummaryView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Each field is final and filled once here from the subclass's lookup. Because the
   * reservationSummaryView parameter has the custom type, the subclass must cast that slot to
   * ReservationSummaryView or construction fails.
   */
  protected ActivityReservationSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ReservationSummaryView reservationSummaryView,
      TextView title, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.reservationSummaryView = reservationSummaryView;
    this.title = title;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityReservationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component. The one-argument inflate does the same,
    // so every route ends in inflateInternal with the activity_reservation_summary layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationSummaryBinding>inflateInternal(inflater, R.layout.activity_reservation_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are ignored, because there is nothing to
    // build layout parameters from.
    return ViewDataBinding.<ActivityReservationSummaryBinding>inflateInternal(inflater, R.layout.activity_reservation_summary, null, false, component);
  }

  public static ActivityReservationSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of an activity_reservation_summary hierarchy.
    return (ActivityReservationSummaryBinding)bind(component, view, R.layout.activity_reservation_summary);
  }
}
