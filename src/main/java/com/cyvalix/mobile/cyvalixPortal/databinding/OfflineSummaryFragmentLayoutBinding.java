/*
 * Exposes the two LinearLayouts of the offline summary fragment layout and offers the usual ways
 * to obtain a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.offline_summary_fragment_layout, and both bind overloads end in ViewDataBinding.bind
 * with the same id. Callers therefore receive whatever concrete subclass the library picks for
 * that layout.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class OfflineSummaryFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentFooterLayout;

  @NonNull
  public final LinearLayout parentOverviewLayout;

  /**
   * Stores views that a subclass has already found in the inflated tree; _localFieldCount sizes
   * the superclass's tracking of observed fields.
   */
  protected OfflineSummaryFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout parentFooterLayout, LinearLayout parentOverviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentFooterLayout = parentFooterLayout;
    this.parentOverviewLayout = parentOverviewLayout;
  }

  @NonNull
  public static OfflineSummaryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineSummaryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfflineSummaryFragmentLayoutBinding>inflateInternal(inflater, R.layout.offline_summary_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OfflineSummaryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineSummaryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return ViewDataBinding.<OfflineSummaryFragmentLayoutBinding>inflateInternal(inflater, R.layout.offline_summary_fragment_layout, null, false, component);
  }

  public static OfflineSummaryFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineSummaryFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated offline_summary_fragment_layout; the layout id
    // tells the library which binding class to build.
    return (OfflineSummaryFragmentLayoutBinding)bind(component, view, R.layout.offline_summary_fragment_layout);
  }
}
