/*
 * Binds one row of the actuals item list, handing ten child views to the base class as fields and
 * keeping the root LinearLayout privately. mapBindings fills an eleven-slot array using the
 * id-to-slot table, and the private constructor casts each slot to its view type in slot order 1
 * through 10. No variables or expressions are bound, so the dirty flag set by invalidateAll is
 * cleared by executeBindings with no other effect.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class ListActualsItemBindingImpl extends ListActualsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ten ids take slots 1 to 10 in the listed order, and slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.primary_field_tv, 2);
    sViewsWithIds.put(R.id.qty_tv, 3);
    sViewsWithIds.put(R.id.row_1_cl, 4);
    sViewsWithIds.put(R.id.row2_cl, 5);
    sViewsWithIds.put(R.id.show_more_iv, 6);
    sViewsWithIds.put(R.id.split_row2_iv, 7);
    sViewsWithIds.put(R.id.store_room_tv, 8);
    sViewsWithIds.put(R.id.total_cost_tv, 9);
    sViewsWithIds.put(R.id.unit_cost_tv, 10);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListActualsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots are needed for the root plus the ten ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ListActualsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here the argument order matches slot order. divider and split_row2_iv are cast only to View,
    // row_1_cl and row2_cl are cast to ConstraintLayout, and show_more_iv is cast to ImageView. A
    // mismatched type throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root tag is cleared before setRootTag links this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is set to 1 under the lock, then requestRebind schedules executeBindings.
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
    // Any id is accepted without storing the value, and true is returned.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the whole rebind, so hasPendingBindings reports false afterwards.
      mDirtyFlags = 0;
    }
  }
}
