/*
 * Gives typed access to the layout_trip_summary_sheet layout, whose one exposed view is the
 * LinearLayout held in parentLayout. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload ends in the static ViewDataBinding.bind. The forms
 * without a component fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so any
 * instance these methods return is a concrete subclass that the data binding library picks for
 * this layout id.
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

public abstract class LayoutTripSummarySheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * parentLayout is stored exactly as passed and is never looked up again, so a subclass must hand
   * in the view it already found inside _root.
   */
  protected LayoutTripSummarySheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static LayoutTripSummarySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTripSummarySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTripSummarySheetBinding>inflateInternal(inflater, R.layout.layout_trip_summary_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTripSummarySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTripSummarySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group,
    // and the caller must attach it.
    return ViewDataBinding.<LayoutTripSummarySheetBinding>inflateInternal(inflater, R.layout.layout_trip_summary_sheet, null, false, component);
  }

  public static LayoutTripSummarySheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTripSummarySheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTripSummarySheetBinding)bind(component, view, R.layout.layout_trip_summary_sheet);
  }
}
