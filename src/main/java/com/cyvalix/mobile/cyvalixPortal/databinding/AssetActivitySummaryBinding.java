/*
 * Gives typed access to the asset_activity_summary layout: an app bar and toolbar with title and
 * subtitle texts, a TabLayout, and a ViewPager2. Instances come from inflate, which builds a new
 * tree from the layout id, or from bind, which wraps an existing tree. Every overload ends in
 * ViewDataBinding with that id, and DataBindingUtil's default component is used when none is
 * passed. The protected constructor only stores the views it is given.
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

public abstract class AssetActivitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarSubTitleTxt;

  @NonNull
  public final TextView toolbarTitleTxt;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters come in the fields' alphabetical order, so the subtitle text comes before the title
   * text; a subclass must pass the views in exactly this order.
   */
  protected AssetActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TabLayout tabLayout, Toolbar toolbar, TextView toolbarSubTitleTxt,
      TextView toolbarTitleTxt, ViewPager2 viewPager) {
    // The parent is set up before the view fields, and each field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarSubTitleTxt = toolbarSubTitleTxt;
    this.toolbarTitleTxt = toolbarTitleTxt;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AssetActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers normally need only the inflater, the parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssetActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root, but the returned binding still describes
    // this layout's own root.
    return ViewDataBinding.<AssetActivitySummaryBinding>inflateInternal(inflater, R.layout.asset_activity_summary, root, attachToRoot, component);
  }

  @NonNull
  public static AssetActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A no-parent form that suits setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssetActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, root layout params from the XML are not applied until the view is placed
    // in a container.
    return ViewDataBinding.<AssetActivitySummaryBinding>inflateInternal(inflater, R.layout.asset_activity_summary, null, false, component);
  }

  public static AssetActivitySummaryBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from asset_activity_summary, and the fields then refer to
    // those same views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssetActivitySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type; the cast narrows the library's generic result to this
    // class.
    return (AssetActivitySummaryBinding)bind(component, view, R.layout.asset_activity_summary);
  }
}
