/*
 * Gives typed access to the offline summary screen's ImageView, AppBarLayout, TabLayout, TextView,
 * ViewPager2 and Toolbar, plus the entry points that create a binding for
 * R.layout.offline_summary_layout. The non-deprecated overloads supply the default component and
 * forward to the deprecated ones. Those do the actual inflation or binding, so every path reaches
 * the same layout id.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class OfflineSummaryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView offlineOptionsIv;

  @NonNull
  public final AppBarLayout offlineSummaryAppBar;

  @NonNull
  public final TabLayout offlineSummaryTabLayout;

  @NonNull
  public final TextView offlineSummaryTitle;

  @NonNull
  public final ViewPager2 offlineSummaryViewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns each final field once. A subclass has already found and cast the views, so the order
   * of assignments here follows the parameter list, not the view tree.
   */
  protected OfflineSummaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView offlineOptionsIv, AppBarLayout offlineSummaryAppBar,
      TabLayout offlineSummaryTabLayout, TextView offlineSummaryTitle,
      ViewPager2 offlineSummaryViewPager, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offlineOptionsIv = offlineOptionsIv;
    this.offlineSummaryAppBar = offlineSummaryAppBar;
    this.offlineSummaryTabLayout = offlineSummaryTabLayout;
    this.offlineSummaryTitle = offlineSummaryTitle;
    this.offlineSummaryViewPager = offlineSummaryViewPager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static OfflineSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root and the binding still refers to the
    // inflated layout, not to root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfflineSummaryLayoutBinding>inflateInternal(inflater, R.layout.offline_summary_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OfflineSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<OfflineSummaryLayoutBinding>inflateInternal(inflater, R.layout.offline_summary_layout, null, false, component);
  }

  public static OfflineSummaryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineSummaryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the tag that the layout set on the view to choose the binding class; the cast then
    // narrows the result to this type.
    return (OfflineSummaryLayoutBinding)bind(component, view, R.layout.offline_summary_layout);
  }
}
