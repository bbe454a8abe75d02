/*
 * Concrete binding for the attendance summary layout, and it carries no variables or expressions.
 * A static table gives each of 30 view ids a slot in an array. Slot 0 is left for the root
 * CoordinatorLayout. mapBindings fills that array from the inflated hierarchy, and the private
 * constructor hands each slot to the base class in the base constructor's parameter order. The
 * dirty flag cycle (invalidateAll, hasPendingBindings, executeBindings) only sets and clears one
 * bit, because there is nothing to push to the views.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class LayoutAttendenceSummaryBindingImpl extends LayoutAttendenceSummaryBinding {

  /**
   * Null because this layout pulls in no included layouts that would need their own bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view's resource id to its index in the bindings array.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Indices 1 to 30 follow the order the views appear in the layout, not the order of the
    // fields. The constructor reads the same indices, so the two must change together.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.bottomSheet, 1);
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.toolbarId, 3);
    sViewsWithIds.put(R.id.appBarDayDisplay, 4);
    sViewsWithIds.put(R.id.dayTv, 5);
    sViewsWithIds.put(R.id.statusLayout, 6);
    sViewsWithIds.put(R.id.ivStatusTitle, 7);
    sViewsWithIds.put(R.id.tvStatusTitle, 8);
    sViewsWithIds.put(R.id.tvStatus, 9);
    sViewsWithIds.put(R.id.workingHoursLayout, 10);
    sViewsWithIds.put(R.id.ivWorkingHrsTitle, 11);
    sViewsWithIds.put(R.id.tvWorkingHoursTitle, 12);
    sViewsWithIds.put(R.id.tvWorkingHours, 13);
    sViewsWithIds.put(R.id.shiftLayout, 14);
    sViewsWithIds.put(R.id.ivShiftTitle, 15);
    sViewsWithIds.put(R.id.tvShiftTitle, 16);
    sViewsWithIds.put(R.id.tvShift, 17);
    sViewsWithIds.put(R.id.paidBreakLayout, 18);
    sViewsWithIds.put(R.id.ivPaidBreakTitle, 19);
    sViewsWithIds.put(R.id.tvPaidBreakTitle, 20);
    sViewsWithIds.put(R.id.tvPaidBreak, 21);
    sViewsWithIds.put(R.id.unPaidBreakLayout, 22);
    sViewsWithIds.put(R.id.ivUnPaidBreakTitle, 23);
    sViewsWithIds.put(R.id.tvUnPaidBreakTitle, 24);
    sViewsWithIds.put(R.id.tvUnPaidBreak, 25);
    sViewsWithIds.put(R.id.viewBelowDetails, 26);
    sViewsWithIds.put(R.id.tvActivityLog, 27);
    sViewsWithIds.put(R.id.recyclerId, 28);
    sViewsWithIds.put(R.id.progressBarId, 29);
    sViewsWithIds.put(R.id.activityLogRecyclerView, 30);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public LayoutAttendenceSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 31: the 30 mapped views plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private LayoutAttendenceSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observables are tracked. Each index is cast to the type
    // that its base constructor parameter expects, for example slot 30 becomes
    // activityLogRecyclerView.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.ProgressBar) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (android.view.View) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        );
    // The root is kept in a private field because the base class exposes no field for it.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the layout tag on the root view once it has been mapped.
    this.mboundView0.setTag(null);
    // Lets a later bind call on this root view find this same binding.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there are no variables that each need a flag of their
        // own.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for every id and ignores the value. No variable fields exist to store it in.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to copy to the views, so running the bindings only clears the flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
