/*
 * Typed handle on work_request_activity_summary that holds an app bar, a toolbar, a title TextView
 * and a TabLayout paired with a classic ViewPager. The five fields are final and are set once by
 * the protected constructor, so a subclass must pass every view in the parameter order shown.
 * Callers get an instance by inflating the layout, optionally into a parent, or by binding a view
 * already inflated from it. The undeprecated methods forward with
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
import androidx.viewpager.widget.ViewPager;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class WorkRequestActivitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout fwrdvTabLayout;

  @NonNull
  public final TextView fwrdvTitle;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so it takes a PagerAdapter rather
   * than a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager fwrdvViewPager;

  @NonNull
  public final Toolbar toolbar;

  protected WorkRequestActivitySummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, TabLayout fwrdvTabLayout, TextView fwrdvTitle,
      ViewPager fwrdvViewPager, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fwrdvTabLayout = fwrdvTabLayout;
    this.fwrdvTitle = fwrdvTitle;
    this.fwrdvViewPager = fwrdvViewPager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestActivitySummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout parameters, and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestActivitySummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestActivitySummaryBinding>inflateInternal(inflater, R.layout.work_request_activity_summary, root, attachToRoot, component);
  }

  @NonNull
  public static com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestActivitySummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the views with no parent at all, so the root gets no LayoutParams from inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestActivitySummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestActivitySummaryBinding>inflateInternal(inflater, R.layout.work_request_activity_summary, null, false, component);
  }

  public static com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestActivitySummaryBinding bind(
      @NonNull View view) {
    // Wraps views already inflated from work_request_activity_summary instead of creating new
    // ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestActivitySummaryBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestActivitySummaryBinding)bind(component, view, R.layout.work_request_activity_summary);
  }
}
