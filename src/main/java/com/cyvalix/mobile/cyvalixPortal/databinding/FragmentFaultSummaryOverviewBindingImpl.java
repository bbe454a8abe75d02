/*
 * Builds the fault summary overview binding by finding the root and ten identified views in one
 * pass over the view tree and handing them to the base class. The layout has no binding variables
 * or expressions, so the dirty flag only records whether a rebind is pending, and executeBindings
 * just clears it. The constructor ends with invalidateAll, which schedules that first, empty
 * rebind.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FragmentFaultSummaryOverviewBindingImpl extends FragmentFaultSummaryOverviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings builds. Slot 0 is the root, so
    // the identified views take slots 1 to 10, and the count of 11 passed in the constructor must
    // cover the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_container, 1);
    sViewsWithIds.put(R.id.nsvFault, 2);
    sViewsWithIds.put(R.id.irMainLayout, 3);
    sViewsWithIds.put(R.id.fnscv, 4);
    sViewsWithIds.put(R.id.cyvalixTimerView, 5);
    sViewsWithIds.put(R.id.spaceAssetView, 6);
    sViewsWithIds.put(R.id.viewPossibleCause, 7);
    sViewsWithIds.put(R.id.viewRecommendation, 8);
    sViewsWithIds.put(R.id.fcv, 9);
    sViewsWithIds.put(R.id.pbIr, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // all bits set until the first rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentFaultSummaryOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentFaultSummaryOverviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not slot order. For example,
    // cyvalixTimerView comes from slot 5 and swipeContainer from slot 1. Changing a slot in
    // sViewsWithIds means changing the matching cast here, or the cast fails at runtime.
    super(bindingComponent, root, 0
        , (com.cyvalix.mobile.cyvalixPortal.fault.CyvalixTimerView) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (com.cyvalix.mobile.cyvalixPortal.fault.view.customview.FaultSummaryCardView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.ProgressBar) bindings[10]
        , (com.cyvalix.mobile.cyvalixPortal.fault.view.customview.CyvalixSpaceAssetView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (com.cyvalix.mobile.cyvalixPortal.fault.view.customview.ListWithTitleCardView) bindings[7]
        , (com.cyvalix.mobile.cyvalixPortal.fault.view.customview.ListWithTitleCardView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // After the root's tag is cleared, setRootTag stores this binding on the root view, which is
    // where a later bind on the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 replaces the all-ones initial value. Any nonzero value makes
        // hasPendingBindings report true until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
