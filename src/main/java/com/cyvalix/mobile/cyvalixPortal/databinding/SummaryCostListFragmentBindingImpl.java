/*
 * Builds the concrete binding for summary_cost_list_fragment. The public constructor has
 * mapBindings gather the root and the ten views with ids into an eleven-slot array. The private
 * constructor then casts each slot and hands the views to the base class. The layout has no
 * variables or observed fields, so a rebind only clears a dirty flag that invalidateAll sets and
 * hasPendingBindings reads.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class SummaryCostListFragmentBindingImpl extends SummaryCostListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings; slot 0 is kept for the
        // root, so ids run from 1 to 10 and the array needs the 11 slots passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fclv, 1);
        sViewsWithIds.put(R.id.update_layout, 2);
        sViewsWithIds.put(R.id.fcUpdate, 3);
        sViewsWithIds.put(R.id.doneLayout, 4);
        sViewsWithIds.put(R.id.totalLayout, 5);
        sViewsWithIds.put(R.id.totalCostLbl, 6);
        sViewsWithIds.put(R.id.totalCostVal_tv, 7);
        sViewsWithIds.put(R.id.doneBtnLayout, 8);
        sViewsWithIds.put(R.id.cancelButton, 9);
        sViewsWithIds.put(R.id.doneBtn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SummaryCostListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SummaryCostListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the numbers in sViewsWithIds: R.id.cancelButton was put at 9, so
        // bindings[9] becomes cancelButton. Changing a number in the static block without changing
        // it here puts the wrong view in a field or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostListView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after its tag is cleared, so the binding can be
        // found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty bit this layout uses, so hasPendingBindings turns true
                // until executeBindings runs.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
