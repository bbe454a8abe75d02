/*
 * Gives typed access to the four named views of the activity_reserve_items layout: an app bar, a
 * toolbar, a title text and a FrameLayout named container. An instance comes from an inflate
 * overload, which loads the layout, or from bind, which wraps a root that is already inflated. A
 * concrete subclass finds the views and hands them to the protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityReserveItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The parameter order is the contract with the subclass that supplies the views. Each reference
   * is final and is stored only here.
   */
  protected ActivityReserveItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout container, TextView title, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.title = title;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityReserveItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, null unless the app has set one, and continues in
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReserveItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReserveItemsBinding>inflateInternal(inflater, R.layout.activity_reserve_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReserveItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReserveItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's layout_ attributes unused, because
    // no layout parameters are built for it.
    return ViewDataBinding.<ActivityReserveItemsBinding>inflateInternal(inflater, R.layout.activity_reserve_items, null, false, component);
  }

  public static ActivityReserveItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReserveItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_reserve_items hierarchy.
    return (ActivityReserveItemsBinding)bind(component, view, R.layout.activity_reserve_items);
  }
}
