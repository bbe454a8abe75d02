/*
 * Concrete binding for facility_slots_fragment. mapBindings walks the root view and fills a
 * three-slot array: slot 0 holds the root RelativeLayout, and slots 1 and 2 hold the scroll view
 * and the slot view. The constructor casts these and passes them to the parent. With no variables
 * or expressions, the rebind cycle only sets and clears a dirty flag.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FacilitySlotsFragmentBindingImpl extends FacilitySlotsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are array slots, not view ids. The constructor reads bindings[2] as the
        // FacilitySlotView and bindings[1] as the ScrollView.
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.facilitySlotView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FacilitySlotsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FacilitySlotsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyvalix.mobile.cyvalixPortal.customViews.facility.FacilitySlotView) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs and resets the flags to 0.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
