/*
 * Concrete binding for asset_overview_fragment that resolves views once at construction through a
 * static id-to-slot table and then runs an almost empty rebind cycle. mapBindings fills a 13-slot
 * array, the constructor casts each slot to the type the parent expects, and mDirtyFlags, guarded
 * by synchronized(this), tracks whether a pass is still due. No variables or observed fields are
 * handled, so executeBindings only resets the flags.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvalix.mobile.cyvalixPortal.R;

public class AssetOverviewFragmentBindingImpl extends AssetOverviewFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the twelve ids fill slots 1 to 12; an id missing here
        // leaves its field null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.asset_overview_pb, 1);
        sViewsWithIds.put(R.id.srl_asset, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.topLL, 4);
        sViewsWithIds.put(R.id.assetPreviewImg, 5);
        sViewsWithIds.put(R.id.baseAssetLayout, 6);
        sViewsWithIds.put(R.id.assetfacv, 7);
        sViewsWithIds.put(R.id.assetSummaryView, 8);
        sViewsWithIds.put(R.id.assetResourceView, 9);
        sViewsWithIds.put(R.id.assetAttachmentView, 10);
        sViewsWithIds.put(R.id.assetCommentsView, 11);
        sViewsWithIds.put(R.id.fsfv, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AssetOverviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots equal one root plus twelve id entries, enough for the highest index read below,
        // bindings[12].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AssetOverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, e.g. slot 10 comes first as
        // assetAttachmentView and slot 4 last as topLL; any cast to the wrong type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview.CyvalixOverviewResourceView) bindings[9]
            , (com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view.AssetSummaryView) bindings[8]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Both the top view in slot 0 and topLL in slot 4 are cast to RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the top view's tag and then calling setRootTag leaves root tagged with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit overwrites the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set; the value is neither checked nor kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, false means no change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pass until invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
