/*
 * Binds the summary_widget_lookup_activity layout and exposes the same six views, under the same
 * names, as SummaryWidgetActivityBinding, but against a different layout id. Callers either
 * inflate the layout or bind an existing root view. Overloads without a component take
 * DataBindingUtil's default component and pass it on, so creation always funnels into
 * inflateInternal or the base bind with this layout id.
 */
package com.cyvalix.mobile.cyvalix_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalix_ui.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class SummaryWidgetLookupActivityBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final ProgressBar pbSw;

  public final FrameLayout rootContainerSW;

  public final TextView summaryTv;

  public final Toolbar toolbarSW;

  public final TextView tvMsg;

  /**
   * Assigns each view to a final field after the base constructor has stored the root view, the
   * component and the local field count.
   */
  protected SummaryWidgetLookupActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ProgressBar pbSw, FrameLayout rootContainerSW,
      TextView summaryTv, Toolbar toolbarSW, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.pbSw = pbSw;
    this.rootContainerSW = rootContainerSW;
    this.summaryTv = summaryTv;
    this.toolbarSW = toolbarSW;
    this.tvMsg = tvMsg;
  }

  public static SummaryWidgetLookupActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryWidgetLookupActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SummaryWidgetLookupActivityBinding>inflateInternal(inflater, R.layout.summary_widget_lookup_activity, root, attachToRoot, component);
  }

  public static SummaryWidgetLookupActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryWidgetLookupActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<SummaryWidgetLookupActivityBinding>inflateInternal(inflater, R.layout.summary_widget_lookup_activity, null, false, component);
  }

  public static SummaryWidgetLookupActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryWidgetLookupActivityBinding bind(View view,
      Object component) {
    // Casts the result of the base bind to this binding type. The layout id passed is the lookup
    // layout, not the summary widget activity one.
    return (SummaryWidgetLookupActivityBinding)bind(component, view, R.layout.summary_widget_lookup_activity);
  }
}
