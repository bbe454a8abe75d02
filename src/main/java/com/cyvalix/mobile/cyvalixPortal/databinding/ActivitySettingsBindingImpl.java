/*
 * Wires the views of one inflated layout into the fields of ActivitySettingsBinding. A static
 * id-to-slot table lets mapBindings fill an 11-slot array from the root, and the private
 * constructor casts each slot into the parent's fields. invalidateAll sets mDirtyFlags and
 * requests a rebind, hasPendingBindings reads the flag, and executeBindings clears it. With no
 * variables held, a rebind writes to no view.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    /**
     * Null: no included layout gets a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are absent from this table; mapBindings finds those two views by their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileLayout, 2);
        sViewsWithIds.put(R.id.try_new_version_btn, 3);
        sViewsWithIds.put(R.id.generalLayout, 4);
        sViewsWithIds.put(R.id.otherLayout, 5);
        sViewsWithIds.put(R.id.return_old_version_btn, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.settings_toolbar, 8);
        sViewsWithIds.put(R.id.create_title, 9);
        sViewsWithIds.put(R.id.fcpv, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (com.cyvalix.mobile.cyvalixPortal.util.CyvalixCommonPbView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the root; its marker tag is cleared once the view has been found.
        this.containerSettings.setTag(null);
        // Slot 1 has no field in the parent, so only this class holds it, and its tag is cleared
        // the same way.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until executeBindings runs.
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
        // Reports success for any id without storing anything, as this class keeps no variables.
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields are registered; the parent was given a count of
        // 0.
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
