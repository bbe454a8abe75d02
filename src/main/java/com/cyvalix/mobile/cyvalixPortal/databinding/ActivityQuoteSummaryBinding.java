/*
 * Holds typed references to the eight named views of the activity_quote_summary layout. These are
 * an app bar with a toolbar and title, a summary title, a download icon, a progress bar, and a
 * TabLayout alongside a ViewPager2. An instance comes either from the inflate overloads, which
 * load the layout, or from bind, which wraps a hierarchy already inflated.
 * ActivityQuoteSummaryBindingImpl extends this class. It finds the views through its id-to-slot
 * table and passes them to the protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityQuoteSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivQuoteDownload;

  @NonNull
  public final ProgressBar pbQuoteSummary;

  @NonNull
  public final TabLayout summaryTabLayout;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final ViewPager2 summaryViewPager;

  @NonNull
  public final Toolbar toolbarQuote;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The parameter order is the contract with ActivityQuoteSummaryBindingImpl, which casts its slot
   * array to these types in exactly this sequence. Reordering one side without the other would put
   * a view in the wrong field or fail a cast.
   */
  protected ActivityQuoteSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView ivQuoteDownload, ProgressBar pbQuoteSummary,
      TabLayout summaryTabLayout, TextView summaryTitle, ViewPager2 summaryViewPager,
      Toolbar toolbarQuote, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivQuoteDownload = ivQuoteDownload;
    this.pbQuoteSummary = pbQuoteSummary;
    this.summaryTabLayout = summaryTabLayout;
    this.summaryTitle = summaryTitle;
    this.summaryViewPager = summaryViewPager;
    this.toolbarQuote = toolbarQuote;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityQuoteSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and continues in the four-argument overload, so
    // both inflate paths load the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuoteSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters for the new root
    // view. When it is true, the inflated hierarchy is also added to root.
    return ViewDataBinding.<ActivityQuoteSummaryBinding>inflateInternal(inflater, R.layout.activity_quote_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuoteSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuoteSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root tag's layout_ attributes are ignored, since there is no parent
    // to build layout parameters from.
    return ViewDataBinding.<ActivityQuoteSummaryBinding>inflateInternal(inflater, R.layout.activity_quote_summary, null, false, component);
  }

  public static ActivityQuoteSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuoteSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_quote_summary hierarchy.
    return (ActivityQuoteSummaryBinding)bind(component, view, R.layout.activity_quote_summary);
  }
}
