/*
 * Binds the layout_attributes_view layout, exposing a ScrollView, a LinearLayout named formParent
 * and a ProgressBar. Callers either inflate the layout and get its binding in one step or bind an
 * already-inflated root; every path reaches ViewDataBinding with R.layout.layout_attributes_view,
 * and overloads lacking a component argument use DataBindingUtil's default component.
 */
package com.cyvalix.mobile.cyvalix_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalix_ui.R;

public abstract class LayoutAttributesViewBinding extends ViewDataBinding {
  public final LinearLayout formParent;

  public final ProgressBar progressBar;

  public final ScrollView scroll;

  /**
   * Called by the concrete binding with views it has already found in the layout; this class does
   * not look them up itself.
   */
  protected LayoutAttributesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout formParent, ProgressBar progressBar, ScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formParent = formParent;
    this.progressBar = progressBar;
    this.scroll = scroll;
  }

  public static LayoutAttributesViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this overload equivalent to the deprecated one called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAttributesViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutAttributesViewBinding>inflateInternal(inflater, R.layout.layout_attributes_view, root, attachToRoot, component);
  }

  public static LayoutAttributesViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAttributesViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutAttributesViewBinding>inflateInternal(inflater, R.layout.layout_attributes_view, null, false, component);
  }

  public static LayoutAttributesViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAttributesViewBinding bind(View view, Object component) {
    // Works only for a root view inflated from layout_attributes_view, since the lookup is keyed
    // by that layout id.
    return (LayoutAttributesViewBinding)bind(component, view, R.layout.layout_attributes_view);
  }
}
