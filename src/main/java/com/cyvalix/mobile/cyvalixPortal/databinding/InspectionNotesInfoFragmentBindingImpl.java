/*
 * Concrete binding for the inspection notes layout. It finds the RelativeLayout root and four
 * id-bearing children in one scan, passes the children to the parent class and keeps the root
 * privately. With no variables or observed fields, its only state is a dirty flag. invalidateAll
 * sets that flag, executeBindings clears it and hasPendingBindings reads it, all under the
 * instance lock.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvalix.mobile.cyvalixPortal.R;

public class InspectionNotesInfoFragmentBindingImpl extends InspectionNotesInfoFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root in slot 0.
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.inspect_field, 2);
        sViewsWithIds.put(R.id.inspect_fav, 3);
        sViewsWithIds.put(R.id.inspect_fcv, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public InspectionNotesInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids. For example, inspect_fav is slot 3, and the private
        // constructor casts it to CyvalixAttachmentView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InspectionNotesInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers: slot 3 comes first
        // and slot 1 comes last.
        super(bindingComponent, root, 0
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView) bindings[3]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentView) bindings[4]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixFieldDetails.CyvalixFieldDetailsView) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            );
        // The root has no id entry above, so it is taken from slot 0 and kept here instead of
        // being passed up; its tag is cleared before setRootTag links the root to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit in use; requestRebind lets the base class schedule
                // executeBindings.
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
        // Accepts any variable id and keeps nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole binding pass here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
