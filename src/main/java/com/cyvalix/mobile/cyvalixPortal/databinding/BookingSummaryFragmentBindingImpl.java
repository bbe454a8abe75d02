/*
 * Connects the booking summary layout to an object that holds its views. A static table gives each
 * of ten view ids a slot from 1 to 10. The public constructor has mapBindings walk the inflated
 * tree into an 11-slot array, with slot 0 kept for the root, and the private constructor casts
 * those slots and hands them to the parent. No data is bound, so the dirty flag only cycles: the
 * constructor calls invalidateAll, which sets the flag and asks for a rebind, and executeBindings
 * later clears it.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvalix.mobile.cyvalixPortal.R;

@SuppressWarnings("unchecked")
public class BookingSummaryFragmentBindingImpl extends BookingSummaryFragmentBinding {

    /**
     * Stays null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the array size of 11 passed to mapBindings,
        // because the private constructor reads the views back by these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.facv, 2);
        sViewsWithIds.put(R.id.bookingSummaryView, 3);
        sViewsWithIds.put(R.id.btnLL, 4);
        sViewsWithIds.put(R.id.btnBase, 5);
        sViewsWithIds.put(R.id.actionBtn, 6);
        sViewsWithIds.put(R.id.moreBtnLayout, 7);
        sViewsWithIds.put(R.id.moreActionBtn, 8);
        sViewsWithIds.put(R.id.extraBtnLayout, 9);
        sViewsWithIds.put(R.id.booking_stateflow_view, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BookingSummaryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the ten id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BookingSummaryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in its parameter order, not in slot order: slot 6 (actionBtn in
        // the table) comes first and slot 1 (scrollview) comes last. The 0 is the count of
        // observed local fields, which matches onFieldChange watching none.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.booking.BookingSummaryView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ScrollView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings matched on the root, so that setRootTag can then record
        // this object on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to the flag happen under the instance lock, so a rebind on another thread sees a
        // consistent value.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns false because no fields are observed, so a field change never marks this object
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only clears the flag, and hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
