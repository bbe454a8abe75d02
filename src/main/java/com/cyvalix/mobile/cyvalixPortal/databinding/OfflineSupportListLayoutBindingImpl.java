/*
 * Locates the fourteen views of the offline support list layout in one pass and hands them to the
 * superclass, keeping only a dirty flag as its own instance state. mapBindings fills a 14-slot
 * array with the root at 0 and each id from sViewsWithIds at its slot. The private constructor
 * casts each slot in the superclass's parameter order. With no variables or observed fields,
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test mDirtyFlags under
 * the instance lock.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvalix.mobile.cyvalixPortal.R;

public class OfflineSupportListLayoutBindingImpl extends OfflineSupportListLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 13 in order of the view ids. Adding an id needs a new slot and a
        // larger count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.make_offline_layout, 1);
        sViewsWithIds.put(R.id.make_offline_iv, 2);
        sViewsWithIds.put(R.id.make_offline_tv, 3);
        sViewsWithIds.put(R.id.go_to_offline_layout, 4);
        sViewsWithIds.put(R.id.go_to_summary_iv, 5);
        sViewsWithIds.put(R.id.go_to_summary_title, 6);
        sViewsWithIds.put(R.id.go_offline_pb, 7);
        sViewsWithIds.put(R.id.update_offline_layout, 8);
        sViewsWithIds.put(R.id.update_iv, 9);
        sViewsWithIds.put(R.id.update_tv, 10);
        sViewsWithIds.put(R.id.remove_offline_layout, 11);
        sViewsWithIds.put(R.id.remove_iv, 12);
        sViewsWithIds.put(R.id.remove_tv, 13);
    }

    public OfflineSupportListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OfflineSupportListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, goOfflinePb is the second argument but comes from slot 7, where
        // go_offline_pb was mapped.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root's plain tag after mapping has used it; setRootTag then stores this
        // binding on the root.
        this.bottomListView.setTag(null);
        setRootTag(root);
        // Instance initializers set every flag bit after super returns; this call lowers the flag
        // to bit 0 and schedules a rebind.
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
        // Accepts any id and drops the value, because this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings report false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
