/*
 * Holds typed, final references to the app bar, tab strip, toolbar, title text and ViewPager2 of
 * the booking_activity_summary layout. Its static factories either inflate that layout or wrap an
 * existing view, each routing through ViewDataBinding with R.layout.booking_activity_summary, and
 * the concrete subclass selected there supplies the views through the protected constructor.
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

public abstract class BookingActivitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTxt;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each reference is set once; _localFieldCount is handed to ViewDataBinding to size its
   * observed-field slots.
   */
  protected BookingActivitySummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, TabLayout tabLayout, Toolbar toolbar,
      TextView toolbarTitleTxt, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitleTxt = toolbarTitleTxt;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BookingActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in; with attachToRoot false the tree is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.booking_activity_summary and builds its binding in one call.
    return ViewDataBinding.<BookingActivitySummaryBinding>inflateInternal(inflater, R.layout.booking_activity_summary, root, attachToRoot, component);
  }

  @NonNull
  public static BookingActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the layout_ attributes of the top view are not applied at
    // inflation.
    return ViewDataBinding.<BookingActivitySummaryBinding>inflateInternal(inflater, R.layout.booking_activity_summary, null, false, component);
  }

  public static BookingActivitySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingActivitySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning this layout's binding class for
    // R.layout.booking_activity_summary.
    return (BookingActivitySummaryBinding)bind(component, view, R.layout.booking_activity_summary);
  }
}
