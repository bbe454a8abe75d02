/*
 * Builds the concrete binding for the date filter view. mapBindings scans the root into a
 * seven-slot array whose slot 0 is the FrameLayout root and whose slots 1 to 6 follow
 * sViewsWithIds, and the private constructor casts each slot to its view type and passes it to the
 * superclass. With no variables, setVariable stores nothing and executeBindings only clears
 * mDirtyFlags, so hasPendingBindings reports true from invalidateAll until the next
 * executeBindings.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class DateFilterCustomViewBindingImpl extends DateFilterCustomViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.firstRadioBtn, 2);
        sViewsWithIds.put(R.id.secondRadioBtn, 3);
        sViewsWithIds.put(R.id.card_view_2, 4);
        sViewsWithIds.put(R.id.data_agg, 5);
        sViewsWithIds.put(R.id.aggr_value_id, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DateFilterCustomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 7 is one more than the highest slot in sViewsWithIds, leaving slot 0
        // for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DateFilterCustomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the slot numbers: aggrValueId
        // comes from slot 6, cardView from slot 1, cardView2 from slot 4, and so on.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id without keeping the value.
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
