/*
 * Gives typed access to the views of the inventory request line item layout: a header card, a list
 * view, a swipe-to-refresh container, a progress bar, a floating create button and the
 * tvReserveItem text. The static inflate methods create a tree from
 * R.layout.fragment_inventory_request_line_item, and bind wraps one that already exists. All
 * routes end in ViewDataBinding, which builds the concrete subclass for that layout id and passes
 * the views to the constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentInventoryRequestLineItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView clHeaderview;

  @NonNull
  public final FloatingActionButton createLineitemInventory;

  @NonNull
  public final CyvalixBaseListView irListview;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final SwipeRefreshLayout srlIr;

  @NonNull
  public final TextView tvReserveItem;

  /**
   * Stores each view once in a final field, and passes _localFieldCount to ViewDataBinding
   * unchanged.
   */
  protected FragmentInventoryRequestLineItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView clHeaderview,
      FloatingActionButton createLineitemInventory, CyvalixBaseListView irListview,
      ProgressBar progressbar, SwipeRefreshLayout srlIr, TextView tvReserveItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeaderview = clHeaderview;
    this.createLineitemInventory = createLineitemInventory;
    this.irListview = irListview;
    this.progressbar = progressbar;
    this.srlIr = srlIr;
    this.tvReserveItem = tvReserveItem;
  }

  @NonNull
  public static FragmentInventoryRequestLineItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument overload with the default component, so it also returns a
    // detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryRequestLineItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach mean the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentInventoryRequestLineItemBinding>inflateInternal(inflater, R.layout.fragment_inventory_request_line_item, null, false, component);
  }

  @NonNull
  public static FragmentInventoryRequestLineItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryRequestLineItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root provides layout parameters and receives the tree only when attachToRoot is true.
    return ViewDataBinding.<FragmentInventoryRequestLineItemBinding>inflateInternal(inflater, R.layout.fragment_inventory_request_line_item, root, attachToRoot, component);
  }

  public static FragmentInventoryRequestLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInventoryRequestLineItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from this layout id for the cast to succeed.
    return (FragmentInventoryRequestLineItemBinding)bind(component, view, R.layout.fragment_inventory_request_line_item);
  }
}
