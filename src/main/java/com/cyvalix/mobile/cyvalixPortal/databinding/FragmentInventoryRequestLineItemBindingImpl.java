/*
 * Binds the inventory request line-item layout: a header card, a progress bar, a label, a
 * CyvalixBaseListView, a swipe-refresh container and a floating action button. Slots 1 to 6 come
 * from one mapBindings pass over the root. The constructor passes them to the parent in the
 * parent's parameter order, not in slot order. The dirty flag is set, a pass is scheduled, and the
 * pass clears the flag.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FragmentInventoryRequestLineItemBindingImpl extends FragmentInventoryRequestLineItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_headerview, 1);
    sViewsWithIds.put(R.id.progressbar, 2);
    sViewsWithIds.put(R.id.tv_reserve_item, 3);
    sViewsWithIds.put(R.id.ir_listview, 4);
    sViewsWithIds.put(R.id.srl_ir, 5);
    // Six entries plus the root make the array length 7 below, so a new identified view would need
    // slot 7 and length 8.
    sViewsWithIds.put(R.id.create_lineitem_inventory, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentInventoryRequestLineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentInventoryRequestLineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent order card, button, list, progress bar, refresh container, label maps to slots 1,
    // 6, 4, 2, 5, 3.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
        , (com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView) bindings[4]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resetting to 1 rather than to all ones sets the single flag bit this binding uses, and
      // executeBindings does nothing beyond clearing it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
