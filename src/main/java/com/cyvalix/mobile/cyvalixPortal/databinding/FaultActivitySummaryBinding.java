/*
 * Gives typed access to the views of the fault_activity_summary layout: an app bar, a toolbar, a
 * title text, a tab layout and a ViewPager2. The static inflate methods create a new view tree
 * from that layout, and bind wraps an existing one. In both cases the data binding library creates
 * the concrete subclass, which passes the five views to the protected constructor. Each field is
 * assigned once there.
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

public abstract class FaultActivitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout faultTabLayout;

  @NonNull
  public final TextView faultTitle;

  @NonNull
  public final ViewPager2 faultViewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the five view references once. The subclass must pass them in exactly this order.
   */
  protected FaultActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppBarLayout appbar, TabLayout faultTabLayout,
                                        TextView faultTitle, ViewPager2 faultViewPager,
                                        Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.faultTabLayout = faultTabLayout;
    this.faultTitle = faultTitle;
    this.faultViewPager = faultViewPager;
    this.toolbar = toolbar;
  }

  /**
   * Inflates the layout under root with the default binding component, attaching it only when
   * attachToRoot is true.
   */
  @NonNull
  public static FaultActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaultActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaultActivitySummaryBinding>inflateInternal(inflater, R.layout.fault_activity_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FaultActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object and passes a null parent with attachToRoot
   * false, so the root view is returned unattached.
   */
  @Deprecated
  @NonNull
  public static FaultActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FaultActivitySummaryBinding>inflateInternal(inflater, R.layout.fault_activity_summary, null, false, component);
  }

  public static FaultActivitySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fault_activity_summary and casts the result to this type.
   */
  @Deprecated
  public static FaultActivitySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FaultActivitySummaryBinding)bind(component, view, R.layout.fault_activity_summary);
  }
}
