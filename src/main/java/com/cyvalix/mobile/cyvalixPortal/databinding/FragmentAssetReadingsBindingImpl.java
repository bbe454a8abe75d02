/*
 * Binds the views of the asset readings layout into the superclass fields. mapBindings walks the
 * view tree into a six-slot array using the table that maps ids to slots, and the private
 * constructor casts each slot. The root in slot 0 is the SwipeRefreshLayout itself, so it is
 * exposed as swipeRefresh rather than held in a private root field. No variables or observed
 * fields exist, so rebinding only clears the dirty flag.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FragmentAssetReadingsBindingImpl extends FragmentAssetReadingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.views_layout_id, 1);
        sViewsWithIds.put(R.id.assetReadingsView, 2);
        sViewsWithIds.put(R.id.assetKpiMetricsView, 3);
        sViewsWithIds.put(R.id.commandsView, 4);
        // The root needs no entry because mapBindings places it in slot 0; assetReadingsView is
        // slot 2 and is passed as the second argument.
        sViewsWithIds.put(R.id.progress_bar_id, 5);
    }

    public FragmentAssetReadingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAssetReadingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyvalix.mobile.cyvalixPortal.readings.view.ReadingsView) bindings[3]
            , (com.cyvalix.mobile.cyvalixPortal.readings.view.ReadingsView) bindings[2]
            , (com.cyvalix.mobile.cyvalixPortal.readings.view.ReadingsView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the plain tag that mapBindings used to find the root.
        this.swipeRefresh.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones counts as pending until invalidateAll sets it to 1 and executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
