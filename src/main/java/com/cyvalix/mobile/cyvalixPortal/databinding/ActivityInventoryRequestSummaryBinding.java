/*
 * Holds typed references to the views of R.layout.activity_inventory_request_summary: an app bar,
 * a toolbar with a title, a second title text view, a TabLayout and a ViewPager2. The tab layout
 * and pager are exposed side by side so the caller can connect them, for example by attaching tabs
 * to pages. The inflate and bind factories pass the layout id to ViewDataBinding, which creates
 * the concrete binding; its constructor sets these six final fields once.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.annotation.SuppressLint;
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

@SuppressLint("NonConstantResourceId")
public abstract class ActivityInventoryRequestSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout summaryTabLayout;

  @NonNull
  public final TextView summaryTitle;

  /**
   * ViewPager2 needs an adapter set by the caller before it shows any pages; this binding only
   * exposes the view.
   */
  @NonNull
  public final ViewPager2 summaryViewPager;

  @NonNull
  public final Toolbar toolbarIR;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters follow the alphabetical field order, so appbar comes first and toolbarTitle last; a
   * subclass must keep this order when passing views.
   */
  protected ActivityInventoryRequestSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, TabLayout summaryTabLayout, TextView summaryTitle,
      ViewPager2 summaryViewPager, Toolbar toolbarIR, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.summaryTabLayout = summaryTabLayout;
    this.summaryTitle = summaryTitle;
    this.summaryViewPager = summaryViewPager;
    this.toolbarIR = toolbarIR;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityInventoryRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInventoryRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the default component when called through the three-argument overload; with
    // attachToRoot true the tree is added to root at once.
    return ViewDataBinding.<ActivityInventoryRequestSummaryBinding>inflateInternal(inflater, R.layout.activity_inventory_request_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryRequestSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInventoryRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned view is detached until the caller attaches it.
    return ViewDataBinding.<ActivityInventoryRequestSummaryBinding>inflateInternal(inflater, R.layout.activity_inventory_request_summary, null, false, component);
  }

  public static ActivityInventoryRequestSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryRequestSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only for a view inflated from activity_inventory_request_summary, since the layout id
    // decides which binding class is created and cast here.
    return (ActivityInventoryRequestSummaryBinding)bind(component, view, R.layout.activity_inventory_request_summary);
  }
}
