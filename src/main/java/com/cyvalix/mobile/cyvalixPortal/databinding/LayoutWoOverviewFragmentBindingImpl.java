/*
 * Concrete binding for layout_wo_overview_fragment. On construction it walks the inflated tree
 * once with mapBindings, collects the root RelativeLayout and the eighteen id-bearing views into
 * an array, and hands them to the superclass fields. It declares no variables and observes no
 * fields, so its rebind cycle only moves a dirty flag. invalidateAll sets the flag and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set. Every
 * read and write of the flag in these methods is synchronized on the binding.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class LayoutWoOverviewFragmentBindingImpl extends LayoutWoOverviewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wo_overview_pb, 1);
        sViewsWithIds.put(R.id.srl_WO, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.slv, 4);
        sViewsWithIds.put(R.id.facv, 5);
        sViewsWithIds.put(R.id.compose_view, 6);
        sViewsWithIds.put(R.id.fwoverv, 7);
        sViewsWithIds.put(R.id.forv, 8);
        sViewsWithIds.put(R.id.woLocationView, 9);
        sViewsWithIds.put(R.id.fotaskv, 10);
        sViewsWithIds.put(R.id.focv, 11);
        sViewsWithIds.put(R.id.fotimev, 12);
        sViewsWithIds.put(R.id.multi_asset_card, 13);
        sViewsWithIds.put(R.id.invoice_list_view, 14);
        sViewsWithIds.put(R.id.qsv, 15);
        sViewsWithIds.put(R.id.fav, 16);
        sViewsWithIds.put(R.id.llCommentBox, 17);
        sViewsWithIds.put(R.id.woStateFlowView, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutWoOverviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: one slot for the root plus the eighteen ids above. sIncludes is
        // null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutWoOverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches the empty onFieldChange switch. Each cast
        // picks a slot by its index in sViewsWithIds; for example, slot 1 (wo_overview_pb) becomes
        // woOverviewPb and slot 2 (srl_WO) becomes srlWO.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView) bindings[5]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView) bindings[16]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview.CyvalixOverviewCostView) bindings[11]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview.CyvalixOverviewResourceView) bindings[8]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview.CyvalixOverviewTaskView) bindings[10]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview.CyvalixOverviewTimeView) bindings[12]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview.CyvalixWOOverviewView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset.CyvalixMultiAssetView) bindings[13]
            , (com.cyvalix.mobile.cyvalixPortal.summary.quote.view.QuoteSummaryView) bindings[15]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the plain tag drops the layout marker that the data binding library reads while
        // inflating. setRootTag then stores this binding on the root so DataBindingUtil.getBinding
        // can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit by this point. invalidateAll narrows the
        // flag to one bit and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views or variables are bound, so resetting the flag is the whole pass, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
