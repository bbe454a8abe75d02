/*
 * Concrete binding for the inspection summary fragment layout. One scan with mapBindings finds the
 * RelativeLayout root and nine id-bearing children; the children go to the parent constructor, and
 * the root stays in a private field. The layout has no variables or observed fields. Its only
 * state is a dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads, each under the instance lock.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvalix.mobile.cyvalixPortal.R;

public class InspectionTpSummaryFragmentBindingImpl extends InspectionTpSummaryFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 9 because slot 0 belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inspect_tp_pb, 1);
        sViewsWithIds.put(R.id.inspect_tp_srl, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.inspect_tp_facv, 4);
        sViewsWithIds.put(R.id.inspect_tp_config, 5);
        sViewsWithIds.put(R.id.inspect_tp_field, 6);
        sViewsWithIds.put(R.id.inspect_tp_status, 7);
        sViewsWithIds.put(R.id.inspect_tp_qa, 8);
        sViewsWithIds.put(R.id.inspect_tp_fsfv, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public InspectionTpSummaryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InspectionTpSummaryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, inspect_tp_config is slot 5 but
        // the first argument, and inspect_tp_facv is slot 4 but the second. Each cast must match
        // the view's class in the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixInspection.cyvalixConfig.CyvalixConfigView) bindings[5]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView) bindings[4]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixFieldDetails.CyvalixFieldDetailsView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixQA.CyvalixQAPageView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixInspection.cyvalixInspectionStatus.CyvalixInspectionStatusView) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            );
        // The root has no id entry and is kept locally; its tag is cleared before setRootTag links
        // the root to this binding and invalidateAll queues the first pass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one bit in use; requestRebind asks the base class to schedule
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock that the writers use, so it sees a complete update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate: clearing the flag ends the pass, and hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
