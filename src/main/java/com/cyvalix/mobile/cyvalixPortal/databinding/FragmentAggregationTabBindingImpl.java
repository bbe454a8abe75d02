/*
 * Wires the views of the aggregation tab layout into the superclass fields. mapBindings fills a
 * seven-slot array from the view tree using the table that maps ids to slots. The private
 * constructor then casts each slot and keeps the FrameLayout root privately. The layout has no
 * variables or observed fields, so rebinding only sets a flag to 1 and clears it to 0.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FragmentAggregationTabBindingImpl extends FragmentAggregationTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.rgAggr, 2);
        sViewsWithIds.put(R.id.rdbtn_sum, 3);
        sViewsWithIds.put(R.id.rdbtn_avg, 4);
        sViewsWithIds.put(R.id.rdbtn_min, 5);
        // These slot numbers drive the casts below: rdbtn_avg is slot 4, and bindings[4] is passed
        // as the second argument, rdbtnAvg.
        sViewsWithIds.put(R.id.rdbtn_max, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAggregationTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAggregationTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs for the fresh
        // views.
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
        // Nothing is stored, and every id yields true.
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
    /**
     * Every bit set counts as pending until invalidateAll sets it to 1 and executeBindings clears
     * it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
