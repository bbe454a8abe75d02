/*
 * Gives typed, final access to the progress bar, error text view and RecyclerView of the
 * layout_properties_list resource, along with static factories that build a new binding or attach
 * one to existing views. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads make the only
 * library calls, inflateInternal or bind, with R.layout.layout_properties_list. A concrete
 * subclass resolves the three views and hands them to the protected constructor.
 */
package com.cyvalix.mobile.cyvalix_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalix_ui.R;

public abstract class LayoutPropertiesListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView propertiesErrorView;

  @NonNull
  public final RecyclerView rvProperties;

  /**
   * The three views have unrelated types. A subclass that reads them from the wrong slots
   * therefore fails with a ClassCastException rather than quietly swapping widgets.
   */
  protected LayoutPropertiesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView propertiesErrorView, RecyclerView rvProperties) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.propertiesErrorView = propertiesErrorView;
    this.rvProperties = rvProperties;
  }

  @NonNull
  public static LayoutPropertiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument overload with the default component. Pass a root with
    // attachToRoot false to keep the resource's root layout parameters without attaching the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPropertiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPropertiesListBinding>inflateInternal(inflater, R.layout.layout_properties_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPropertiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPropertiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned without a parent, so the caller must add it to a container before it
    // can be shown.
    return ViewDataBinding.<LayoutPropertiesListBinding>inflateInternal(inflater, R.layout.layout_properties_list, null, false, component);
  }

  public static LayoutPropertiesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPropertiesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_properties_list for the cast to hold, because the library
    // resolves the binding by that layout id.
    return (LayoutPropertiesListBinding)bind(component, view, R.layout.layout_properties_list);
  }
}
