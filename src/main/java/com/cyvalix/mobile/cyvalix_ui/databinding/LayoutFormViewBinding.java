/*
 * Holds final references to the five views of the layout_form_view resource and supplies static
 * factories that either inflate that resource or wrap a view tree already built from it. Every
 * factory ends in one of two library calls, inflateInternal for a new tree or bind for an existing
 * one, each keyed by R.layout.layout_form_view. Overloads without a component argument fill it in
 * with DataBindingUtil.getDefaultComponent(), so any default component must be registered before
 * they run. The class is abstract: a subclass finds the views and passes them to the protected
 * constructor, which stores each one exactly once.
 */
package com.cyvalix.mobile.cyvalix_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalix_ui.R;

public abstract class LayoutFormViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout formParent;

  @NonNull
  public final TextView mainFieldDescTv;

  @NonNull
  public final TextView mainFieldTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scroll;

  /**
   * The base class receives the root view and the count of observable fields the subclass will
   * watch. The views are stored by position, and mainFieldDescTv and mainFieldTv are both
   * TextViews, so passing them in swapped order compiles and silently links each name to the other
   * view.
   */
  protected LayoutFormViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout formParent, TextView mainFieldDescTv, TextView mainFieldTv,
      ProgressBar progressBar, ScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formParent = formParent;
    this.mainFieldDescTv = mainFieldDescTv;
    this.mainFieldTv = mainFieldTv;
    this.progressBar = progressBar;
    this.scroll = scroll;
  }

  @NonNull
  public static LayoutFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false and a non-null root, root
    // only lends its layout parameters.
    return ViewDataBinding.<LayoutFormViewBinding>inflateInternal(inflater, R.layout.layout_form_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree, and the resource's root layout parameters
    // are not applied because no parent supplies them.
    return ViewDataBinding.<LayoutFormViewBinding>inflateInternal(inflater, R.layout.layout_form_view, null, false, component);
  }

  public static LayoutFormViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFormViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from layout_form_view, since
    // the lookup is keyed by that layout id.
    return (LayoutFormViewBinding)bind(component, view, R.layout.layout_form_view);
  }
}
