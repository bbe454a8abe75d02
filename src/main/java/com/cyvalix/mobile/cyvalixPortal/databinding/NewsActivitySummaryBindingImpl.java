/*
 * Concrete binding for news_activity_summary. A static table gives each of fourteen view ids a
 * slot in the array that mapBindings fills from the inflated tree. The constructor casts every
 * slot to its view type and hands the views to NewsActivitySummaryBinding. A single dirty-flag
 * word, guarded by the binding's lock, tells the base class whether a rebind is pending, and since
 * nothing is bound the rebind only clears it.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class NewsActivitySummaryBindingImpl extends NewsActivitySummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 is kept for the ConstraintLayout root, which is
        // read back into rootLayout.
        sViewsWithIds.put(R.id.fsnivRelative, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.fsnivTitle, 4);
        sViewsWithIds.put(R.id.fsniv_pb, 5);
        sViewsWithIds.put(R.id.fsnivLinear, 6);
        sViewsWithIds.put(R.id.fsniv_news_item, 7);
        sViewsWithIds.put(R.id.fsniv_news_avatar, 8);
        sViewsWithIds.put(R.id.fsniv_announcer_name, 9);
        sViewsWithIds.put(R.id.fsniv_news_date, 10);
        sViewsWithIds.put(R.id.fsniv_news_title, 11);
        sViewsWithIds.put(R.id.fsniv_news_subject, 12);
        sViewsWithIds.put(R.id.fsniv_rv_news, 13);
        sViewsWithIds.put(R.id.commentView, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NewsActivitySummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen mapped ids, the highest being commentView at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NewsActivitySummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: R.id.fsnivTitle was mapped to 4, so bindings[4] is cast to TextView and
        // passed as the fsnivTitle argument, the thirteenth view argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.webkit.WebView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets mDirtyFlags to 0x1 and asks the base class to schedule a rebind,
        // which ends in executeBindings.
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
            // Any nonzero bit counts as pending, including the all-ones start value.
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
        // Nothing is observed, matching the 0 local fields passed to the superclass, so a change
        // report is never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
