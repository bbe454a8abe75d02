/*
 * Holds the single LinearLayout of the offline summary task fragment layout and the static
 * factories that produce its binding. Inflate overloads route to inflateInternal with
 * R.layout.offline_summary_task_fragment_layout, and bind overloads route to ViewDataBinding.bind.
 * Each fills in the component from DataBindingUtil when the caller gives none.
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

public abstract class OfflineSummaryTaskFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentTaskLayout;

  /**
   * parentTaskLayout is stored as given; a subclass supplies it from the mapped view tree.
   */
  protected OfflineSummaryTaskFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout parentTaskLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentTaskLayout = parentTaskLayout;
  }

  @NonNull
  public static OfflineSummaryTaskFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null when the app registered none, and forwards
    // to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineSummaryTaskFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfflineSummaryTaskFragmentLayoutBinding>inflateInternal(inflater, R.layout.offline_summary_task_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OfflineSummaryTaskFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineSummaryTaskFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated root keeps default layout params until the caller
    // attaches it.
    return ViewDataBinding.<OfflineSummaryTaskFragmentLayoutBinding>inflateInternal(inflater, R.layout.offline_summary_task_fragment_layout, null, false, component);
  }

  public static OfflineSummaryTaskFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineSummaryTaskFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that has already been inflated from this layout instead of inflating a new one.
    return (OfflineSummaryTaskFragmentLayoutBinding)bind(component, view, R.layout.offline_summary_task_fragment_layout);
  }
}
