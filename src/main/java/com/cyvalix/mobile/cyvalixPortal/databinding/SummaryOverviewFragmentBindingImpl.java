/*
 * Builds the concrete binding for summary_overview_fragment. Its public constructor lets
 * mapBindings collect the root and eight views with ids into a nine-slot array. Its private
 * constructor then casts each slot and passes the views to the base class. With no layout
 * variables or observed fields, a rebind only resets the dirty flag that invalidateAll sets and
 * hasPendingBindings checks.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class SummaryOverviewFragmentBindingImpl extends SummaryOverviewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot in the mapBindings array; slot 0 belongs to the root, so ids
        // fill 1 to 8 and the array size passed below is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.slv, 2);
        sViewsWithIds.put(R.id.fwracv, 3);
        sViewsWithIds.put(R.id.fswrv, 4);
        sViewsWithIds.put(R.id.fwrav, 5);
        sViewsWithIds.put(R.id.fwrcv, 6);
        sViewsWithIds.put(R.id.llCommentBox, 7);
        sViewsWithIds.put(R.id.fwrsfv, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SummaryOverviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SummaryOverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slots set above: R.id.fswrv was put at 4, so bindings[4] becomes fswrv.
        // A number changed in only one place would store the wrong view or fail a cast.
        super(bindingComponent, root, 0
            , (com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixSummaryWorkRequestView) bindings[4]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView) bindings[3]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView) bindings[5]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentView) bindings[6]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixStateFlow.CyvalixStateflowView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The layout's root must be a RelativeLayout for this cast to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view once its tag is cleared, so the binding can be looked
        // up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit used here; setting it makes hasPendingBindings true until
                // executeBindings clears it.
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
