/*
 * Concrete binding for failure_report_fragment. mapBindings fills an eight-slot array from the
 * view tree: slot 0 is the root and slots 1 to 7 are the ids in the static table. The private
 * constructor casts each slot to its view type and hands them to the parent. No variables or
 * expressions are declared, so a rebind only clears the dirty flag.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FailureReportFragmentBindingImpl extends FailureReportFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers place each id in the bindings array. For example, R.id.tvFailureClassName
        // is slot 4, which the constructor passes as the tvFailureClassName argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPlaceHolder, 1);
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.topCard, 3);
        sViewsWithIds.put(R.id.tvFailureClassName, 4);
        sViewsWithIds.put(R.id.tvFailureClassDesc, 5);
        sViewsWithIds.put(R.id.addFailureReport, 6);
        sViewsWithIds.put(R.id.failureReportView, 7);
    }

    public FailureReportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FailureReportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyvalix.mobile.cyvalix_ui.customViews.CustomAddView) bindings[6]
            , (com.cyvalix.mobile.cyvalixPortal.failureReport.FailureReportView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root is reached through the rlMainLayout field, so its tag is cleared there.
        // setRootTag then stores this binding on the root view for later lookups.
        this.rlMainLayout.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply to the views, so running the bindings only resets the flags,
        // which makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
