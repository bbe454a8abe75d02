/*
 * Gives typed access to the six named views of the activity_service_request layout. These are an
 * app bar with a toolbar and a title text, a ConstraintLayout summary container, and a TabLayout
 * alongside a ViewPager2. An instance comes from the inflate overloads, which load the layout, or
 * from bind, which wraps an existing root. Both routes end in ViewDataBinding, which builds a
 * concrete subclass that passes the views to the protected constructor in parameter order.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityServiceRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final TabLayout tabLayoutSummary;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTxt;

  @NonNull
  public final ViewPager2 viewPagerSummary;

  /**
   * The subclass must pass the views in exactly this order and with these types. A swapped
   * argument would land in the wrong field or fail a cast. Each reference is final and is set only
   * here.
   */
  protected ActivityServiceRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ConstraintLayout summaryContainer,
      TabLayout tabLayoutSummary, Toolbar toolbar, TextView toolbarTitleTxt,
      ViewPager2 viewPagerSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.summaryContainer = summaryContainer;
    this.tabLayoutSummary = tabLayoutSummary;
    this.toolbar = toolbar;
    this.toolbarTitleTxt = toolbarTitleTxt;
    this.viewPagerSummary = viewPagerSummary;
  }

  @NonNull
  public static ActivityServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app has set one, and
    // then continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityServiceRequestBinding>inflateInternal(inflater, R.layout.activity_service_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unused, since there is no parent to build
    // layout parameters from.
    return ViewDataBinding.<ActivityServiceRequestBinding>inflateInternal(inflater, R.layout.activity_service_request, null, false, component);
  }

  public static ActivityServiceRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_service_request hierarchy.
    return (ActivityServiceRequestBinding)bind(component, view, R.layout.activity_service_request);
  }
}
