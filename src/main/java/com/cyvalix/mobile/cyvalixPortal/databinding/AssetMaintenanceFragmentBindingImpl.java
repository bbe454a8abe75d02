/*
 * Concrete binding for asset_maintenance_fragment: it walks the inflated tree once, using a table
 * from view id to array slot, hands the views it finds to the parent constructor in parameter
 * order, and keeps a dirty-flag word that drives the rebind cycle. No variables or observed fields
 * are handled, so a bind pass does nothing but clear that word; invalidateAll, hasPendingBindings
 * and executeBindings all touch mDirtyFlags under the object's lock.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvalix.mobile.cyvalixPortal.R;

public class AssetMaintenanceFragmentBindingImpl extends AssetMaintenanceFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so these
        // eleven ids fill slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.pmView, 3);
        sViewsWithIds.put(R.id.assetPMView, 4);
        sViewsWithIds.put(R.id.assetClosedPMView, 5);
        sViewsWithIds.put(R.id.assetCreateLinear, 6);
        sViewsWithIds.put(R.id.createWOTV, 7);
        sViewsWithIds.put(R.id.openUnplannedWOView, 8);
        sViewsWithIds.put(R.id.closedUnplannedWOView, 9);
        sViewsWithIds.put(R.id.openPlannedWOView, 10);
        sViewsWithIds.put(R.id.closedPlannedWOView, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AssetMaintenanceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven id entries; a smaller count would put bindings[11]
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AssetMaintenanceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not table order; for example, slot 5
        // goes first as assetClosedPMView. Each cast throws ClassCastException if the layout's
        // view for that id has another type, and the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view.AssetClosedPMCardView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view.AssetPMCardView) bindings[4]
            , (com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view.AssetWOCountView) bindings[11]
            , (com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view.AssetWOCountView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view.AssetWOCountView) bindings[10]
            , (com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view.AssetWOCountView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            );
        // Slot 0 is the layout's top view, which must be a RelativeLayout for this cast to
        // succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read on the top view; setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, so plain assignment is enough; it also replaces the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value counts as pending too, just as 0x1L does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed up, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
