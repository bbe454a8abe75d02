/*
 * Holds the views of a summary screen that has an app bar, toolbar, title text, a TabLayout and a
 * ViewPager2. Each view is a final field set once by the protected constructor. Instances come
 * only from the static methods: inflate overloads reach inflateInternal with
 * custom_summary_layout, and bind overloads reach the library's bind call with the same layout.
 * The forms without a component fall back to the default component.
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

@SuppressWarnings("unchecked")
public abstract class CustomSummaryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout summaryTabLayout;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final ViewPager2 summaryViewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores views that were already found. _localFieldCount goes to the parent, which uses it
   * to size its tracking of observed fields.
   */
  protected CustomSummaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TabLayout summaryTabLayout, TextView summaryTitle,
      ViewPager2 summaryViewPager, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.summaryTabLayout = summaryTabLayout;
    this.summaryTitle = summaryTitle;
    this.summaryViewPager = summaryViewPager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CustomSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A caller that needs a different component must use the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With a null root, the result is
    // returned detached.
    return ViewDataBinding.<CustomSummaryLayoutBinding>inflateInternal(inflater, R.layout.custom_summary_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomSummaryLayoutBinding>inflateInternal(inflater, R.layout.custom_summary_layout, null, false, component);
  }

  public static CustomSummaryLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating. The view must come from custom_summary_layout,
    // and the result is not marked non-null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSummaryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library resolving the view against custom_summary_layout, which is
    // passed here.
    return (CustomSummaryLayoutBinding)bind(component, view, R.layout.custom_summary_layout);
  }
}
