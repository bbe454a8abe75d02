/*
 * Concrete binding for fragment_qfm_summary_overview that finds the layout's views and records
 * whether a rebind is pending. The static table maps each view id to a slot in the array that
 * mapBindings fills while walking the root. The private constructor then casts each slot into the
 * matching superclass field. The layout declares no variables, so setVariable, onFieldChange and
 * executeBindings have nothing to update. The only state is mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it, all while holding the lock on this
 * object.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FragmentQfmSummaryOverviewBindingImpl extends FragmentQfmSummaryOverviewBinding {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root ConstraintLayout, so ids start at 1. Each number here must
        // match the index cast in the private constructor. For example, R.id.facv maps to 1 and
        // becomes bindings[1], the CyvalixApprovalCardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.facv, 1);
        sViewsWithIds.put(R.id.cvHeader, 2);
        sViewsWithIds.put(R.id.quoteMainLayout, 3);
        sViewsWithIds.put(R.id.qhiv, 4);
        sViewsWithIds.put(R.id.rvFromToSection, 5);
        sViewsWithIds.put(R.id.tvSubjectTitle, 6);
        sViewsWithIds.put(R.id.tvSubjectLine, 7);
        sViewsWithIds.put(R.id.layoutLineItem, 8);
        sViewsWithIds.put(R.id.titleLayout, 9);
        sViewsWithIds.put(R.id.rateHeading, 10);
        sViewsWithIds.put(R.id.amountHeading, 11);
        sViewsWithIds.put(R.id.rvItemDesc, 12);
        sViewsWithIds.put(R.id.rvSummaryPrice, 13);
        sViewsWithIds.put(R.id.qnv, 14);
        sViewsWithIds.put(R.id.fsfv, 15);
        sViewsWithIds.put(R.id.pbQuote, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQfmSummaryOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 is the root at slot 0 plus the 16 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentQfmSummaryOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable variables are tracked. The casts must
        // follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (com.cyvalix.mobile.cyvalixPortal.summary.quote.view.QuoteHeaderView) bindings[2]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[16]
            , (com.cyvalix.mobile.cyvalixPortal.summary.quote.view.QfmHeaderImageView) bindings[4]
            , (com.cyvalix.mobile.cyvalixPortal.summary.quote.view.QfmNotesView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; it stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id and ignores the value, since the layout has no variable to
            // store.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed field exists, so nothing needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state under the lock. No view needs updating afterwards.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
