/*
 * Concrete binding for the date filter layout: it maps the layout's views into an array once and
 * hands them to the parent's fields. A static table pairs each view id with a slot, mapBindings
 * fills the array from the root, and the private constructor casts the slots in the parent's
 * argument order. mDirtyFlags is the only mutable state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, all under the instance lock.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvalix.mobile.cyvalixPortal.R;

public class LayoutDateFilterViewBindingImpl extends LayoutDateFilterViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root FrameLayout, so the ids take slots 1 to 11 and mapBindings
        // is sized 12; for example, R.id.aggr_value_id goes to slot 11, which becomes the first
        // parent argument, aggrValueId.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.dayRdBtnGrp, 2);
        sViewsWithIds.put(R.id.firstRadioBtn, 3);
        sViewsWithIds.put(R.id.secondRadioBtn, 4);
        sViewsWithIds.put(R.id.thirdRadioBtn, 5);
        sViewsWithIds.put(R.id.fourthRadioBtn, 6);
        sViewsWithIds.put(R.id.fifthRadioBtn, 7);
        sViewsWithIds.put(R.id.sixthRadioBtn, 8);
        sViewsWithIds.put(R.id.card_view_2, 9);
        sViewsWithIds.put(R.id.data_agg, 10);
        sViewsWithIds.put(R.id.aggr_value_id, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutDateFilterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's field order, not slot order, so moving an id in the table
     * means changing the matching cast here.
     */
    private LayoutDateFilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit, because initializers run after
        // super returns; this call narrows the flags to 0x1 and schedules the first rebind.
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
        // Clearing the flag is the whole rebind, and it is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
