/*
 * Resolves the labour row's nine slots, the root LinearLayout plus eight ids, into the superclass
 * fields and schedules an initial bind. mapBindings builds the bindings array once, the private
 * constructor consumes it, and the array is not kept. After that only the dirty flag changes:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class ListPlannedLabourBindingImpl extends ListPlannedLabourBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.primary_field_1_tv, 1);
    // The constructor indexes into the array using these slot numbers. Changing a number here
    // means changing the matching bindings[] index below.
    sViewsWithIds.put(R.id.split_primary_iv, 2);
    sViewsWithIds.put(R.id.primary_field_2_tv, 3);
    sViewsWithIds.put(R.id.rate_per_hr_tv, 4);
    sViewsWithIds.put(R.id.split_row1_iv1, 5);
    sViewsWithIds.put(R.id.duration_tv, 6);
    sViewsWithIds.put(R.id.qty_tv, 7);
    sViewsWithIds.put(R.id.total_cost_tv, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListPlannedLabourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array length: the root plus eight ids, with 8 as the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ListPlannedLabourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: duration_tv is slot 6 but the first argument, because arguments follow field order,
    // not slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapping is done. setRootTag then attaches this binding to the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the all-ones starting value. requestRebind then defers executeBindings instead
      // of running it inline.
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
