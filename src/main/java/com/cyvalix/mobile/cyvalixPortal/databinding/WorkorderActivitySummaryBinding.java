/*
 * Typed handle on workorder_activity_summary that holds an app bar, a toolbar, a title, a
 * TabLayout with a ViewPager2 and a ProgressBar. It uses the same view names as
 * WorkRequestActivitySummaryBinding, but it swaps the ViewPager for a ViewPager2 and adds
 * progressBar. The fields are final and are set by the protected constructor in its parameter
 * order. The static inflate and bind methods create or wrap the views, and the undeprecated ones
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

public abstract class WorkorderActivitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout fwrdvTabLayout;

  @NonNull
  public final TextView fwrdvTitle;

  /**
   * ViewPager2 takes a RecyclerView.Adapter rather than the PagerAdapter used by the ViewPager in
   * WorkRequestActivitySummaryBinding, so one adapter cannot serve both pagers.
   */
  @NonNull
  public final ViewPager2 fwrdvViewPager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  protected WorkorderActivitySummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, TabLayout fwrdvTabLayout, TextView fwrdvTitle,
      ViewPager2 fwrdvViewPager, ProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fwrdvTabLayout = fwrdvTabLayout;
    this.fwrdvTitle = fwrdvTitle;
    this.fwrdvViewPager = fwrdvViewPager;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static com.cyvalix.mobile.cyvalixPortal.databinding.WorkorderActivitySummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static com.cyvalix.mobile.cyvalixPortal.databinding.WorkorderActivitySummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<com.cyvalix.mobile.cyvalixPortal.databinding.WorkorderActivitySummaryBinding>inflateInternal(inflater, R.layout.workorder_activity_summary, root, attachToRoot, component);
  }

  @NonNull
  public static com.cyvalix.mobile.cyvalixPortal.databinding.WorkorderActivitySummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become LayoutParams until the view is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static com.cyvalix.mobile.cyvalixPortal.databinding.WorkorderActivitySummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<com.cyvalix.mobile.cyvalixPortal.databinding.WorkorderActivitySummaryBinding>inflateInternal(inflater, R.layout.workorder_activity_summary, null, false, component);
  }

  public static com.cyvalix.mobile.cyvalixPortal.databinding.WorkorderActivitySummaryBinding bind(
      @NonNull View view) {
    // Wraps a view already inflated from workorder_activity_summary rather than inflating a new
    // copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static com.cyvalix.mobile.cyvalixPortal.databinding.WorkorderActivitySummaryBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (com.cyvalix.mobile.cyvalixPortal.databinding.WorkorderActivitySummaryBinding)bind(component, view, R.layout.workorder_activity_summary);
  }
}
