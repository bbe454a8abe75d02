/*
 * Concrete binding for fragment_wo_actuals that locates its views once and tracks a dirty flag,
 * with no variables or observed fields. In the constructor, mapBindings fills a six-slot array.
 * Slots 1 to 5 come from the id table and slot 0 is the root RelativeLayout. The constructor then
 * clears the root's tag, registers the binding on the root and calls invalidateAll, whose
 * scheduled executeBindings only clears the flag.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FragmentWoActualsBindingImpl extends FragmentWoActualsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each view id maps to a slot. For example, R.id.pbActual maps to slot 5, which the
    // constructor casts to FrameLayout and passes as pbActual.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cost_view_cl, 1);
    sViewsWithIds.put(R.id.wo_actuals_cost_view, 2);
    sViewsWithIds.put(R.id.actuals_tab_layout, 3);
    sViewsWithIds.put(R.id.actuals_view_pager, 4);
    sViewsWithIds.put(R.id.pbActual, 5);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentWoActualsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 covers slots 0 to 5: the five views with ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentWoActualsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable fields, so ViewDataBinding registers no listeners for this binding.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[5]
        , (com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.CyvalixWOCostView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Removes the binding marker the layout placed on the root view.
    this.mboundView0.setTag(null);
    // Lets a later lookup on this root find this binding instead of creating a second one.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with the single bit 0x1. Any nonzero value means a
        // pass is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending from construction until executeBindings first runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id without storing it, since there are no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The pass has no view updates to make and only marks the binding clean.
        mDirtyFlags = 0;
    }
  }
}
