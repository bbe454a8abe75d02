/*
 * Gives typed access to five views of the deals_activity_summary layout, among them a Toolbar, a
 * title TextView, a TabLayout and a ViewPager2. Instances are created either by inflating that
 * layout or by binding a view already built from it. The four inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.deals_activity_summary, and the two bind overloads
 * reach ViewDataBinding.bind; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DealsActivitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView fsdvTitle;

  @NonNull
  public final TabLayout summaryTabLayout;

  @NonNull
  public final ViewPager2 summaryViewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive already found by a subclass and are stored once in final fields, so the parameter
   * order must match the order in which the subclass passes them.
   */
  protected DealsActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView fsdvTitle, TabLayout summaryTabLayout,
      ViewPager2 summaryViewPager, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fsdvTitle = fsdvTitle;
    this.summaryTabLayout = summaryTabLayout;
    this.summaryViewPager = summaryViewPager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DealsActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealsActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealsActivitySummaryBinding>inflateInternal(inflater, R.layout.deals_activity_summary, root, attachToRoot, component);
  }

  @NonNull
  public static DealsActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealsActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealsActivitySummaryBinding>inflateInternal(inflater, R.layout.deals_activity_summary, null, false, component);
  }

  public static DealsActivitySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealsActivitySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against R.layout.deals_activity_summary and narrows the returned
    // ViewDataBinding to this type.
    return (DealsActivitySummaryBinding)bind(component, view, R.layout.deals_activity_summary);
  }
}
