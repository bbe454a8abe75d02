/*
 * Gives typed, final access to the five views of the neighbour_activity_summary layout, plus
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in one of two base-class calls, inflateInternal or bind, each given
 * R.layout.neighbour_activity_summary. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the protected constructor, so
 * a subclass must have found all five views before it calls super.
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

public abstract class NeighbourActivitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView fsnvTitle;

  @NonNull
  public final TabLayout summaryTabLayout;

  @NonNull
  public final ViewPager2 summaryViewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already looked up, and _localFieldCount goes straight to the base class as
   * the number of observable fields it tracks.
   */
  protected NeighbourActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView fsnvTitle, TabLayout summaryTabLayout, ViewPager2 summaryViewPager,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fsnvTitle = fsnvTitle;
    this.summaryTabLayout = summaryTabLayout;
    this.summaryViewPager = summaryViewPager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static NeighbourActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighbourActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back unattached, but a non-null root is still the
    // parent whose layout params the root element is inflated with.
    return ViewDataBinding.<NeighbourActivitySummaryBinding>inflateInternal(inflater, R.layout.neighbour_activity_summary, root, attachToRoot, component);
  }

  @NonNull
  public static NeighbourActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighbourActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeighbourActivitySummaryBinding>inflateInternal(inflater, R.layout.neighbour_activity_summary, null, false, component);
  }

  @NonNull
  public static NeighbourActivitySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighbourActivitySummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NeighbourActivitySummaryBinding)bind(component, view, R.layout.neighbour_activity_summary);
  }
}
