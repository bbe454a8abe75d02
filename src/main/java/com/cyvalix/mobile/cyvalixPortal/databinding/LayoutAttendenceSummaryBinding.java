/*
 * Holds direct references to the views of the attendance summary screen and offers static
 * factories that either inflate R.layout.layout_attendence_summary or attach to a view already
 * inflated from it. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those hand off to
 * ViewDataBinding, which builds the concrete subclass for the layout. The subclass locates each
 * view and passes it into the protected constructor, which stores it once in a final field.
 * Callers then reach the toolbar, the status, shift and break rows and the activity log list
 * through these fields, with no findViewById lookups.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract so that callers depend only on the view fields. The concrete subclass that
 * ViewDataBinding creates for this layout does the view lookup.
 */
public abstract class LayoutAttendenceSummaryBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so a binding always
   * points at the views it was created with.
   */
  @NonNull
  public final RecyclerView activityLogRecyclerView;

  @NonNull
  public final TextView appBarDayDisplay;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final ImageView ivPaidBreakTitle;

  @NonNull
  public final ImageView ivShiftTitle;

  @NonNull
  public final ImageView ivStatusTitle;

  @NonNull
  public final ImageView ivUnPaidBreakTitle;

  @NonNull
  public final ImageView ivWorkingHrsTitle;

  @NonNull
  public final ConstraintLayout paidBreakLayout;

  @NonNull
  public final ProgressBar progressBarId;

  @NonNull
  public final ConstraintLayout recyclerId;

  @NonNull
  public final ConstraintLayout shiftLayout;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final Toolbar toolbarId;

  @NonNull
  public final TextView tvActivityLog;

  @NonNull
  public final TextView tvPaidBreak;

  @NonNull
  public final TextView tvPaidBreakTitle;

  @NonNull
  public final TextView tvShift;

  @NonNull
  public final TextView tvShiftTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvUnPaidBreak;

  @NonNull
  public final TextView tvUnPaidBreakTitle;

  @NonNull
  public final TextView tvWorkingHours;

  @NonNull
  public final TextView tvWorkingHoursTitle;

  @NonNull
  public final ConstraintLayout unPaidBreakLayout;

  @NonNull
  public final View viewBelowDetails;

  @NonNull
  public final ConstraintLayout workingHoursLayout;

  /**
   * The views arrive in alphabetical field order rather than layout order, so a subclass must pass
   * its array slots in this exact sequence. Passing them out of order would still compile where
   * the types match, for example any two TextViews, and would silently swap the fields.
   */
  protected LayoutAttendenceSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView activityLogRecyclerView, TextView appBarDayDisplay,
      AppBarLayout appbar, ConstraintLayout bottomSheet, TextView dayTv, ImageView ivPaidBreakTitle,
      ImageView ivShiftTitle, ImageView ivStatusTitle, ImageView ivUnPaidBreakTitle,
      ImageView ivWorkingHrsTitle, ConstraintLayout paidBreakLayout, ProgressBar progressBarId,
      ConstraintLayout recyclerId, ConstraintLayout shiftLayout, ConstraintLayout statusLayout,
      Toolbar toolbarId, TextView tvActivityLog, TextView tvPaidBreak, TextView tvPaidBreakTitle,
      TextView tvShift, TextView tvShiftTitle, TextView tvStatus, TextView tvStatusTitle,
      TextView tvUnPaidBreak, TextView tvUnPaidBreakTitle, TextView tvWorkingHours,
      TextView tvWorkingHoursTitle, ConstraintLayout unPaidBreakLayout, View viewBelowDetails,
      ConstraintLayout workingHoursLayout) {
    // The base class must receive the component, root and observed field count before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLogRecyclerView = activityLogRecyclerView;
    this.appBarDayDisplay = appBarDayDisplay;
    this.appbar = appbar;
    this.bottomSheet = bottomSheet;
    this.dayTv = dayTv;
    this.ivPaidBreakTitle = ivPaidBreakTitle;
    this.ivShiftTitle = ivShiftTitle;
    this.ivStatusTitle = ivStatusTitle;
    this.ivUnPaidBreakTitle = ivUnPaidBreakTitle;
    this.ivWorkingHrsTitle = ivWorkingHrsTitle;
    this.paidBreakLayout = paidBreakLayout;
    this.progressBarId = progressBarId;
    this.recyclerId = recyclerId;
    this.shiftLayout = shiftLayout;
    this.statusLayout = statusLayout;
    this.toolbarId = toolbarId;
    this.tvActivityLog = tvActivityLog;
    this.tvPaidBreak = tvPaidBreak;
    this.tvPaidBreakTitle = tvPaidBreakTitle;
    this.tvShift = tvShift;
    this.tvShiftTitle = tvShiftTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvUnPaidBreak = tvUnPaidBreak;
    this.tvUnPaidBreakTitle = tvUnPaidBreakTitle;
    this.tvWorkingHours = tvWorkingHours;
    this.tvWorkingHoursTitle = tvWorkingHoursTitle;
    this.unPaidBreakLayout = unPaidBreakLayout;
    this.viewBelowDetails = viewBelowDetails;
    this.workingHoursLayout = workingHoursLayout;
  }

  /**
   * Lets the caller choose the parent and whether to attach, for example inflate(inflater,
   * container, false) inside a fragment's onCreateView.
   */
  @NonNull
  public static LayoutAttendenceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAttendenceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding. The component may be null.
    return ViewDataBinding.<LayoutAttendenceSummaryBinding>inflateInternal(inflater, R.layout.layout_attendence_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller is responsible for adding
   * binding.getRoot() to a hierarchy.
   */
  @NonNull
  public static LayoutAttendenceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAttendenceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout params from the XML root are not
    // resolved against any parent.
    return ViewDataBinding.<LayoutAttendenceSummaryBinding>inflateInternal(inflater, R.layout.layout_attendence_summary, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static LayoutAttendenceSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAttendenceSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so a view from another data binding layout
    // fails the cast.
    return (LayoutAttendenceSummaryBinding)bind(component, view, R.layout.layout_attendence_summary);
  }
}
