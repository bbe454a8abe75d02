/*
 * Concrete binding for fragment_inventory_request_summary. A static id-to-slot table lets
 * mapBindings walk the inflated tree once and fill a 26-entry array. The private constructor then
 * casts those entries into the abstract parent's fields, and the root ConstraintLayout is kept
 * separately. The layout declares no variables or expressions, so the dirty-flag cycle
 * (invalidateAll, then requestRebind, then executeBindings) only sets and clears a flag and never
 * writes to any view.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FragmentInventoryRequestSummaryBindingImpl extends FragmentInventoryRequestSummaryBinding  {

    /**
     * Null because the layout has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // ids take slots 1 through 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facv, 1);
        sViewsWithIds.put(R.id.nsvIr, 2);
        sViewsWithIds.put(R.id.irMainLayout, 3);
        sViewsWithIds.put(R.id.tv_id, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_subject, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
        sViewsWithIds.put(R.id.tv_requested_date_title, 8);
        sViewsWithIds.put(R.id.tv_requested_date, 9);
        sViewsWithIds.put(R.id.view_requested_date, 10);
        sViewsWithIds.put(R.id.tv_requested_time, 11);
        sViewsWithIds.put(R.id.tv_required_date_title, 12);
        sViewsWithIds.put(R.id.tv_required_date, 13);
        sViewsWithIds.put(R.id.view_required_date, 14);
        sViewsWithIds.put(R.id.tv_required_time, 15);
        sViewsWithIds.put(R.id.tv_requested_by_title, 16);
        sViewsWithIds.put(R.id.tv_requested_by, 17);
        sViewsWithIds.put(R.id.tv_transaction_type_title, 18);
        sViewsWithIds.put(R.id.tv_transaction_type, 19);
        sViewsWithIds.put(R.id.tv_storeroom_title, 20);
        sViewsWithIds.put(R.id.tv_storeroom, 21);
        sViewsWithIds.put(R.id.tv_workorder_title, 22);
        sViewsWithIds.put(R.id.tv_workorder, 23);
        sViewsWithIds.put(R.id.fsfv, 24);
        sViewsWithIds.put(R.id.pbIr, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInventoryRequestSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the 25 id slots plus root slot 0; a smaller count would overflow the array when
        // mapBindings stores slot 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentInventoryRequestSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked. Slots are taken from the id table, not in
        // order: for example, R.id.tv_status was put at 5, so bindings[5] becomes tvStatus, and
        // R.id.fsfv at 24 becomes fsfv.
        super(bindingComponent, root, 0
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            );
        // Slot 0 holds the layout's outermost view, which mapBindings stores as a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view during mapping, so later bind lookups do not
        // confuse it with the binding root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view's tag, which is how a later bind on the same root
        // finds the existing binding.
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run on a later frame instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction or invalidateAll until executeBindings resets
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, yet every id reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the reset happens, because the layout binds no expressions to its views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
