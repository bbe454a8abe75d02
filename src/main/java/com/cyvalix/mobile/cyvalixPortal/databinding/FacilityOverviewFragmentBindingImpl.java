/*
 * Concrete binding for facility_overview_fragment that finds the layout's views once and exposes
 * them through the parent's fields. The static id table drives mapBindings, which fills a ten-slot
 * array: slot 0 holds the root RelativeLayout and slots 1 to 9 hold the views with ids. The
 * private constructor casts each slot and passes it up. The layout declares no variables or
 * expressions, so the rebind cycle only sets and clears a single dirty flag.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FacilityOverviewFragmentBindingImpl extends FacilityOverviewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.viewmore goes to
        // slot 6, which the constructor casts to LinearLayout for the viewmore field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.facilitySummaryView, 2);
        sViewsWithIds.put(R.id.specialCardView, 3);
        sViewsWithIds.put(R.id.tvATitleSpecialAvailability, 4);
        sViewsWithIds.put(R.id.recordcount, 5);
        sViewsWithIds.put(R.id.viewmore, 6);
        sViewsWithIds.put(R.id.data_seperator, 7);
        sViewsWithIds.put(R.id.specialAvailabilityListView, 8);
        sViewsWithIds.put(R.id.facilityAttachmentView, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FacilityOverviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at index 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FacilityOverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.facility.FacilitySummaryView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[1]
            , (com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout placed on the root view. setRootTag then stores this binding
        // on the root, so later lookups of that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty flags are read and written only under this object's lock. Setting them to 1 marks
        // a rebind as pending before requestRebind schedules it.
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
