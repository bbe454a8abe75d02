/*
 * Holds typed references to the views of the fragment_planned_items_list layout: a
 * CyvalixBaseListView and three FloatingActionButtons. The inflate overloads produce a new tree
 * via ViewDataBinding.inflateInternal, and the bind overloads wrap an existing one. Overloads
 * lacking a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads. FragmentPlannedItemsListBindingImpl passes the views into the protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentPlannedItemsListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton inventoryRequestActionsBtn;

  @NonNull
  public final CyvalixBaseListView listView;

  @NonNull
  public final FloatingActionButton reserveItemsBtn;

  @NonNull
  public final FloatingActionButton selectInventoryBtn;

  /**
   * Assigns each view to the field of the same name. The three FloatingActionButton parameters
   * share a type, so a swapped order would compile and wire a button to the wrong field.
   */
  protected FragmentPlannedItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton inventoryRequestActionsBtn, CyvalixBaseListView listView, FloatingActionButton reserveItemsBtn, FloatingActionButton selectInventoryBtn) {
    // The local field count lets ViewDataBinding reserve space for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.inventoryRequestActionsBtn = inventoryRequestActionsBtn;
    this.listView = listView;
    this.reserveItemsBtn = reserveItemsBtn;
    this.selectInventoryBtn = selectInventoryBtn;
  }

  @NonNull
  public static FragmentPlannedItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which may be null, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlannedItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the tree; either way, root provides the top
    // view's layout parameters.
    return ViewDataBinding.<FragmentPlannedItemsListBinding>inflateInternal(inflater, R.layout.fragment_planned_items_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlannedItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlannedItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the top view carries no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentPlannedItemsListBinding>inflateInternal(inflater, R.layout.fragment_planned_items_list, null, false, component);
  }

  public static FragmentPlannedItemsListBinding bind(@NonNull View view) {
    // Wraps a tree inflated from fragment_planned_items_list elsewhere without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlannedItemsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build for the view, and the result is cast to
    // this type.
    return (FragmentPlannedItemsListBinding)bind(component, view, R.layout.fragment_planned_items_list);
  }
}
