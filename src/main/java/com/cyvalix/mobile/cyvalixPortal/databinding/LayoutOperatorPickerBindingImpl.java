/*
 * Concrete binding for R.layout.layout_operator_picker. Its constructor has mapBindings fill a
 * four-slot array with the root CardView and the three id-bearing views, then passes slots 1 to 3
 * to the parent constructor. No variables or observed fields exist. The overrides therefore only
 * keep mDirtyFlags, under synchronized(this), as a pending-rebind marker that invalidateAll sets
 * and executeBindings clears.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class LayoutOperatorPickerBindingImpl extends LayoutOperatorPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so operator_pb, operator_title and rv_operators take slots 1, 2 and
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.operator_pb, 1);
        sViewsWithIds.put(R.id.operator_title, 2);
        sViewsWithIds.put(R.id.rv_operators, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutOperatorPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers root slot 0 plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutOperatorPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Drops the plain tag that marked the root for mapBindings, before setRootTag stores this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have just set mDirtyFlags to all ones. invalidateAll leaves only 0x1
        // and requests the first rebind.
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
        // Ignores variableId and variable and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so this only clears the pending marker that hasPendingBindings
            // checks.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
