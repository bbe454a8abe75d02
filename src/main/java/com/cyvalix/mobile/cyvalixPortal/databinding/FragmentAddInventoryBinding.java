/*
 * Declares typed handles to the app bar, select list view, title and toolbar of the add-inventory
 * layout, with static factories that produce them. Each inflate overload ends in inflateInternal
 * with R.layout.fragment_add_inventory, while bind wraps a view that was already inflated.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentAddInventoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout selectListView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  /**
   * A subclass passes the four views in this order, and each field is assigned once here.
   */
  protected FragmentAddInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LinearLayout selectListView, TextView title, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.selectListView = selectListView;
    this.title = title;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentAddInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; root and attachToRoot keep their LayoutInflater meaning, so
    // with attachToRoot false the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddInventoryBinding>inflateInternal(inflater, R.layout.fragment_add_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root view is detached and gets no
    // parent layout params.
    return ViewDataBinding.<FragmentAddInventoryBinding>inflateInternal(inflater, R.layout.fragment_add_inventory, null, false, component);
  }

  public static FragmentAddInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being fragment_add_inventory.
    return (FragmentAddInventoryBinding)bind(component, view, R.layout.fragment_add_inventory);
  }
}
