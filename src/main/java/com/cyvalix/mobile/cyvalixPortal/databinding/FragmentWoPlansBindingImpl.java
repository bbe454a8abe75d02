/*
 * Supplies the FragmentWoPlansBinding superclass with a root LinearLayout and five child views
 * located by ID: a TabLayout, a ConstraintLayout, a FrameLayout, a CyvalixWOCostView and a
 * ViewPager2. The public constructor asks mapBindings for a six-slot array. The private one casts
 * slots 1 to 5 in the superclass's parameter order, keeps slot 0, and calls invalidateAll to
 * schedule the first rebind. No variables or observed fields are declared, so rebinding only
 * clears mDirtyFlags.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FragmentWoPlansBindingImpl extends FragmentWoPlansBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the LinearLayout root, so the ID'd views take slots 1 through 5.
    sViewsWithIds.put(R.id.plans_tab_layout, 1);
    sViewsWithIds.put(R.id.cost_view_cl, 2);
    sViewsWithIds.put(R.id.pb_task, 3);
    sViewsWithIds.put(R.id.wo_plans_cost_view, 4);
    sViewsWithIds.put(R.id.plans_view_pager, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentWoPlansBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentWoPlansBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments use slots 2, 3, 1, 5, 4, so the ConstraintLayout from R.id.cost_view_cl comes
    // first and the CyvalixWOCostView from R.id.wo_plans_cost_view comes last. A wrong index would
    // give a field the wrong view or throw ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        , (com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.CyvalixWOCostView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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

  /**
   * Reports every variableId as set while keeping nothing.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
