/*
 * Declares typed references to the five views of the inspection summary layout: an app bar, tab
 * layout, title, pager and toolbar. It also provides the static factories that create or attach a
 * binding for R.layout.inspection_summary. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that accepts one.
 * That overload calls into ViewDataBinding, which is expected to build the concrete subclass and
 * reach this class through the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class InspectionSummaryBinding extends ViewDataBinding {
  /**
   * Every view field is final and set exactly once, in the constructor.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout inspectionTabLayout;

  @NonNull
  public final TextView inspectionTitle;

  @NonNull
  public final ViewPager2 inspectionvp;

  @NonNull
  public final Toolbar toolbar;

  protected InspectionSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TabLayout inspectionTabLayout, TextView inspectionTitle,
      ViewPager2 inspectionvp, Toolbar toolbar) {
    // The base class receives the root and the number of observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.inspectionTabLayout = inspectionTabLayout;
    this.inspectionTitle = inspectionTitle;
    this.inspectionvp = inspectionvp;
    this.toolbar = toolbar;
  }

  @NonNull
  public static InspectionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<InspectionSummaryBinding>inflateInternal(inflater, R.layout.inspection_summary, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place the returned root.
    return ViewDataBinding.<InspectionSummaryBinding>inflateInternal(inflater, R.layout.inspection_summary, null, false, component);
  }

  public static InspectionSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view already inflated from inspection_summary; the view is
    // expected to be that layout's root.
    return (InspectionSummaryBinding)bind(component, view, R.layout.inspection_summary);
  }
}
