/*
 * Concrete binding for the bottom sheet: it walks the inflated tree once, using a static table
 * from view id to array slot, and feeds the found views to the parent constructor. Dirty tracking
 * keeps a single flag that invalidateAll sets and executeBindings clears. No view values are
 * written during a rebind, and no observable fields are watched.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class LayoutInvReqBtmSheetBindingImpl extends LayoutInvReqBtmSheetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each view id maps to a slot in the array mapBindings fills; slot 0 is kept for the root, so
   * ids use slots 1 to 8.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.line_item_title, 1);
    sViewsWithIds.put(R.id.line, 2);
    sViewsWithIds.put(R.id.spinnerHeadingTv, 3);
    sViewsWithIds.put(R.id.itemTypeSpinner, 4);
    sViewsWithIds.put(R.id.itemTypeLl, 5);
    sViewsWithIds.put(R.id.buttons_layout, 6);
    sViewsWithIds.put(R.id.delete_line_item_tv, 7);
    sViewsWithIds.put(R.id.done_line_item_tv, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutInvReqBtmSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 plus the eight ids in the table. With no included layouts, only
    // these ids and the root are captured.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LayoutInvReqBtmSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since no observables are tracked. Slots are reordered to match the
    // parent's parameters; for example, slot 6 holds the buttons_layout view and becomes
    // buttonsLayout, and slot 1 holds line_item_title and becomes lineItemTitle.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.Button) bindings[7]
      , (android.widget.Button) bindings[8]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.Spinner) bindings[4]
      , (android.view.View) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the library put on the root for lookup; setRootTag then stores this binding
    // on the root so a later bind on that view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the lone flag bit under the binding's lock before requestRebind schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from invalidateAll until executeBindings clears the flags.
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
    // No observable fields are registered, so no change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; there are no expressions to apply to the views.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 1 right away. All
   * reads and writes happen inside synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
