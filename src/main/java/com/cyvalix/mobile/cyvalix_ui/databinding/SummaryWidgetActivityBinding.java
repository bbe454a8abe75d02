/*
 * Holds typed references to the views of the summary_widget_activity layout and offers static
 * factories that produce them. The inflate overloads build the view tree from that layout, while
 * bind wraps a view that already exists. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the ones that take one, so every path ends in
 * one ViewDataBinding call keyed by this layout id.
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

public abstract class SummaryWidgetActivityBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final ProgressBar pbSw;

  public final FrameLayout rootContainerSW;

  public final TextView summaryTv;

  public final Toolbar toolbarSW;

  public final TextView tvMsg;

  /**
   * Stores each view once in a final field, so it points at the same view for this binding's whole
   * life. The base class receives the root view, the component and the local field count.
   */
  protected SummaryWidgetActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ProgressBar pbSw, FrameLayout rootContainerSW, TextView summaryTv,
      Toolbar toolbarSW, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.pbSw = pbSw;
    this.rootContainerSW = rootContainerSW;
    this.summaryTv = summaryTv;
    this.toolbarSW = toolbarSW;
    this.tvMsg = tvMsg;
  }

  public static SummaryWidgetActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryWidgetActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SummaryWidgetActivityBinding>inflateInternal(inflater, R.layout.summary_widget_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  public static SummaryWidgetActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryWidgetActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SummaryWidgetActivityBinding>inflateInternal(inflater, R.layout.summary_widget_activity, null, false, component);
  }

  public static SummaryWidgetActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryWidgetActivityBinding bind(View view, Object component) {
    return (SummaryWidgetActivityBinding)bind(component, view, R.layout.summary_widget_activity);
  }
}
