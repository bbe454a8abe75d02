/*
 * Exposes the two views of the summary_widget_fragment layout, a ComposeView and a TextView. The
 * binding is created either by inflating that layout or by binding an existing view. Overloads
 * without a component look up DataBindingUtil's default component and delegate to the overloads
 * that take one.
 */
package com.cyvalix.mobile.cyvalix_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalix_ui.R;

public abstract class SummaryWidgetFragmentBinding extends ViewDataBinding {
  public final ComposeView composeViewSw;

  public final TextView tvMsg;

  /**
   * Keeps both fields final, so composeViewSw and tvMsg stay tied to the views found when the
   * binding was built.
   */
  protected SummaryWidgetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeViewSw, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeViewSw = composeViewSw;
    this.tvMsg = tvMsg;
  }

  public static SummaryWidgetFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root at once. When it is false,
   * root only supplies layout parameters.
   */
  @Deprecated
  public static SummaryWidgetFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SummaryWidgetFragmentBinding>inflateInternal(inflater, R.layout.summary_widget_fragment, root, attachToRoot, component);
  }

  public static SummaryWidgetFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryWidgetFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SummaryWidgetFragmentBinding>inflateInternal(inflater, R.layout.summary_widget_fragment, null, false, component);
  }

  public static SummaryWidgetFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryWidgetFragmentBinding bind(View view, Object component) {
    return (SummaryWidgetFragmentBinding)bind(component, view, R.layout.summary_widget_fragment);
  }
}
