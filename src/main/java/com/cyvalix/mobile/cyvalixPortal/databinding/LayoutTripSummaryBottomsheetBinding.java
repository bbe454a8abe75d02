/*
 * Holds one typed reference, summaryView, to the LinearLayout of layout_trip_summary_bottomsheet.
 * The static inflate and bind overloads all forward to ViewDataBinding with
 * R.layout.layout_trip_summary_bottomsheet. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class LayoutTripSummaryBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout summaryView;

  /**
   * summaryView is final and is assigned only here, so a subclass must supply the LinearLayout it
   * found in the layout.
   */
  protected LayoutTripSummaryBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryView = summaryView;
  }

  @NonNull
  public static LayoutTripSummaryBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot true adds the inflated view to root, while false only applies
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTripSummaryBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_trip_summary_bottomsheet and returns the binding typed as this
    // class. A null component is allowed by the annotation.
    return ViewDataBinding.<LayoutTripSummaryBottomsheetBinding>inflateInternal(inflater, R.layout.layout_trip_summary_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTripSummaryBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTripSummaryBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and the caller attaches it.
    return ViewDataBinding.<LayoutTripSummaryBottomsheetBinding>inflateInternal(inflater, R.layout.layout_trip_summary_bottomsheet, null, false, component);
  }

  public static LayoutTripSummaryBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTripSummaryBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of layout_trip_summary_bottomsheet, because the result is cast to this
    // binding type.
    return (LayoutTripSummaryBottomsheetBinding)bind(component, view, R.layout.layout_trip_summary_bottomsheet);
  }
}
