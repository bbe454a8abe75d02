/*
 * Concrete binding for the work-order inventory layout. A static table assigns nine view ids slots
 * 1 to 9, and mapBindings fills a 10-slot array with the root LinearLayout in slot 0. The
 * constructor passes each slot to the parent by parameter position. One dirty-flag long tracks
 * whether a rebind is pending; with no data bound, executeBindings only resets it to zero.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class ActivityAddWorkOrderInventoryBindingImpl extends ActivityAddWorkOrderInventoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this insertion order, not the parent's field order. For example,
    // recyclerview is slot 9 but the fifth view argument.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.tv_no_data, 4);
    sViewsWithIds.put(R.id.doneBtn, 5);
    sViewsWithIds.put(R.id.cancel_button, 6);
    sViewsWithIds.put(R.id.rvLayout, 7);
    sViewsWithIds.put(R.id.doneLayout, 8);
    sViewsWithIds.put(R.id.recyclerview, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAddWorkOrderInventoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityAddWorkOrderInventoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, cancelButton, the parent's first view, comes from slot 6 because
    // R.id.cancel_button was given slot 6.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks every binding stale and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Clearing under the lock makes hasPendingBindings report false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
