/*
 * Wraps the inventory list layout, R.layout.fragment_inventory_list, and exposes its list view,
 * divider, enclosing RelativeLayout and the floating selectInventoryBtn button as typed fields.
 * Callers either inflate a new tree or bind an existing one. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the
 * layout id to ViewDataBinding to build the concrete subclass.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentInventoryListBinding extends ViewDataBinding {
  @NonNull
  public final View listDivider;

  @NonNull
  public final CyvalixBaseListView listView;

  @NonNull
  public final RelativeLayout plansListViewRl;

  @NonNull
  public final FloatingActionButton selectInventoryBtn;

  /**
   * Only a subclass calls this, passing views already found in the tree. The references are final
   * and stay fixed for the binding's lifetime.
   */
  protected FragmentInventoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View listDivider, CyvalixBaseListView listView,
      RelativeLayout plansListViewRl, FloatingActionButton selectInventoryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listDivider = listDivider;
    this.listView = listView;
    this.plansListViewRl = plansListViewRl;
    this.selectInventoryBtn = selectInventoryBtn;
  }

  @NonNull
  public static FragmentInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<FragmentInventoryListBinding>inflateInternal(inflater, R.layout.fragment_inventory_list, null, false, component);
  }

  @NonNull
  public static FragmentInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only if attachToRoot is true; otherwise root only shapes the layout
    // parameters.
    return ViewDataBinding.<FragmentInventoryListBinding>inflateInternal(inflater, R.layout.fragment_inventory_list, root, attachToRoot, component);
  }

  public static FragmentInventoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInventoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_inventory_list tree, so that the cast to this type
    // holds.
    return (FragmentInventoryListBinding)bind(component, view, R.layout.fragment_inventory_list);
  }
}
