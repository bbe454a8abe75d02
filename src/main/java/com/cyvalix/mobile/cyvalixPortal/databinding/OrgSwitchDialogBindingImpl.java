/*
 * Finds the org switch dialog's nine views in one pass, passes eight to the superclass and keeps
 * the root ConstraintLayout in a private field. mapBindings fills a 9-slot array from
 * sViewsWithIds, with the root at slot 0. The constructor casts each slot, clears the root's plain
 * tag and stores this binding on the root. Because no variables exist, the dirty flag is only set
 * by invalidateAll, cleared by executeBindings and read by hasPendingBindings, each under the
 * instance lock.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvalix.mobile.cyvalixPortal.R;

public class OrgSwitchDialogBindingImpl extends OrgSwitchDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 8; with slot 0 for the root, that gives the count of 9 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.llTopLayout, 1);
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.imgRefresh, 3);
        sViewsWithIds.put(R.id.dialog_cancel, 4);
        sViewsWithIds.put(R.id.pbOrg, 5);
        sViewsWithIds.put(R.id.rvOrg, 6);
        sViewsWithIds.put(R.id.ll_bottom_layout, 7);
        sViewsWithIds.put(R.id.done, 8);
    }
    /**
     * Root view from slot 0, kept here so its tag can be cleared, since the superclass has no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrgSwitchDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrgSwitchDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, dialogCancel is the first argument but comes from slot 4, where
        // dialog_cancel was mapped.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After field initializers have set every bit, this narrows the flag to bit 0 and
        // schedules a rebind.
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
        // Clearing the flag is all this does; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
