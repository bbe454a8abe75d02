/*
 * Concrete line item binding: it walks the inflated tree once, using a static table of view ids to
 * array slots, and hands the located views to the parent constructor. Dirty state is a single
 * flag, set by invalidateAll and cleared by executeBindings. No view values are written and no
 * observables are watched, so the binding only serves as a holder of view references.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class LayoutIrLineitemBindingImpl extends LayoutIrLineitemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array mapBindings fills. Slot 0 belongs to the root, so
   * the eleven ids take slots 1 to 11.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_show_more, 1);
    sViewsWithIds.put(R.id.typeLl, 2);
    sViewsWithIds.put(R.id.item_type_icon, 3);
    sViewsWithIds.put(R.id.inventory_type, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.ll_reserved, 6);
    sViewsWithIds.put(R.id.cl_storename, 7);
    sViewsWithIds.put(R.id.tv_storename, 8);
    sViewsWithIds.put(R.id.cl_qty, 9);
    sViewsWithIds.put(R.id.tv_qty, 10);
    sViewsWithIds.put(R.id.divider, 11);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutIrLineitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus eleven ids. With sIncludes null, no nested layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LayoutIrLineitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are tracked. Slots are reordered into the parent's parameter order; for
    // example, slot 9 holds the cl_qty view and becomes clQty, and slot 1 holds iv_show_more and
    // becomes ivShowMore.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (android.view.View) bindings[11]
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (android.widget.LinearLayout) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the lookup tag the library placed on the root; setRootTag then records this binding
    // on the root so later bind calls return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single dirty bit under the lock, then requestRebind schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from invalidateAll until executeBindings resets the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; no expressions touch the views.
      mDirtyFlags = 0;
    }
  }
  /**
   * Initialised with all bits set, then set to 1 by invalidateAll in the constructor. Every access
   * is inside synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
