/*
 * Gives typed access to eleven views of the facility_activity_summary layout: an AppBarLayout, a
 * Toolbar with a title TextView, a TabLayout, a ViewPager2, two Buttons and four layout
 * containers. Instances come from static factories. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.facility_activity_summary, either attaching to a
 * given parent or returning an unattached view, and the bind overloads reach ViewDataBinding.bind
 * for a view already inflated from that layout. Every non-deprecated overload forwards to a
 * deprecated one that takes the component, passing DataBindingUtil.getDefaultComponent().
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public abstract class FacilityActivitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button bookFacilityBtn;

  @NonNull
  public final LinearLayout btnBase;

  @NonNull
  public final LinearLayout btnLL;

  @NonNull
  public final LinearLayout extraBtnLayout;

  @NonNull
  public final Button moreActionBtn;

  @NonNull
  public final RelativeLayout moreBtnLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTxt;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Eleven views are taken by position and stored once into final fields. A subclass must pass
   * them in exactly this order, since neighbouring parameters share types (three LinearLayouts,
   * two Buttons) and a swap would still compile.
   */
  protected FacilityActivitySummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, Button bookFacilityBtn, LinearLayout btnBase,
      LinearLayout btnLL, LinearLayout extraBtnLayout, Button moreActionBtn,
      RelativeLayout moreBtnLayout, TabLayout tabLayout, Toolbar toolbar, TextView toolbarTitleTxt,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bookFacilityBtn = bookFacilityBtn;
    this.btnBase = btnBase;
    this.btnLL = btnLL;
    this.extraBtnLayout = extraBtnLayout;
    this.moreActionBtn = moreActionBtn;
    this.moreBtnLayout = moreBtnLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitleTxt = toolbarTitleTxt;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FacilityActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false it stays detached
    // and root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityActivitySummaryBinding>inflateInternal(inflater, R.layout.facility_activity_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacilityActivitySummaryBinding>inflateInternal(inflater, R.layout.facility_activity_summary, null, false, component);
  }

  public static FacilityActivitySummaryBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityActivitySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FacilityActivitySummaryBinding)bind(component, view, R.layout.facility_activity_summary);
  }
}
