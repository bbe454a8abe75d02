/*
 * Holds the app bar, a LinearLayout, a title TextView and a toolbar of the select inventory layout
 * as final fields. Static inflate and bind factories route through ViewDataBinding with
 * fragment_select_inventory as the layout id. Factories without a component argument use
 * DataBindingUtil's default one.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentSelectInventoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as LinearLayout, so content is added to it as child views; it has no adapter API.
   */
  @NonNull
  public final LinearLayout selectListView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Set once from a subclass that has already found and cast each view.
   */
  protected FragmentSelectInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, LinearLayout selectListView, TextView title,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.selectListView = selectListView;
    this.title = title;
    this.toolBar = toolBar;
  }

  /**
   * With attachToRoot true the new root is added to root; with false, root is still used to build
   * its layout parameters.
   */
  @NonNull
  public static FragmentSelectInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectInventoryBinding>inflateInternal(inflater, R.layout.fragment_select_inventory, root, attachToRoot, component);
  }

  /**
   * Without a parent the root stays detached and its layout parameters are not resolved.
   */
  @NonNull
  public static FragmentSelectInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectInventoryBinding>inflateInternal(inflater, R.layout.fragment_select_inventory, null, false, component);
  }

  /**
   * Wraps an existing root view in this binding type, using the default component.
   */
  public static FragmentSelectInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectInventoryBinding)bind(component, view, R.layout.fragment_select_inventory);
  }
}
