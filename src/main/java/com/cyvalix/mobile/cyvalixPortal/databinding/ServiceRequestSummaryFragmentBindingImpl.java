/*
 * Concrete binding for service_request_summary_fragment. A static table maps each view id to a
 * slot, and mapBindings walks the root view to fill a 32-slot array. The private constructor then
 * hands those slots to the abstract parent in its parameter order. No binding expressions are
 * evaluated: the constructor's invalidateAll sets one dirty flag and requests a rebind, and
 * executeBindings only clears the flags again.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvalix.mobile.cyvalixPortal.R;

public class ServiceRequestSummaryFragmentBindingImpl extends ServiceRequestSummaryFragmentBinding  {

    /**
     * Left null, so mapBindings treats no child view as an included binding layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices in the bindings array. Slot 0 is reserved
        // for the root, so these ids take slots 1 to 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardBar, 1);
        sViewsWithIds.put(R.id.tvSubjectBar, 2);
        sViewsWithIds.put(R.id.tvStatusBar, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.nestedScroll, 5);
        sViewsWithIds.put(R.id.slv, 6);
        sViewsWithIds.put(R.id.srSummaryContainer, 7);
        sViewsWithIds.put(R.id.customfacv, 8);
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.tvID, 10);
        sViewsWithIds.put(R.id.tvStatus, 11);
        sViewsWithIds.put(R.id.tvSubject, 12);
        sViewsWithIds.put(R.id.imgAttachment, 13);
        sViewsWithIds.put(R.id.tvDesc, 14);
        sViewsWithIds.put(R.id.tvRequesterTitle, 15);
        sViewsWithIds.put(R.id.assignedLayout, 16);
        sViewsWithIds.put(R.id.tvIcon, 17);
        sViewsWithIds.put(R.id.tvAssignedToName, 18);
        sViewsWithIds.put(R.id.tvAssignedToGroup, 19);
        sViewsWithIds.put(R.id.tvPriorityTitle, 20);
        sViewsWithIds.put(R.id.tvReqPriority, 21);
        sViewsWithIds.put(R.id.tvShowMore, 22);
        sViewsWithIds.put(R.id.rvEmailThreading, 23);
        sViewsWithIds.put(R.id.linearLayout, 24);
        sViewsWithIds.put(R.id.btnReply, 25);
        sViewsWithIds.put(R.id.tvReply, 26);
        sViewsWithIds.put(R.id.btnAddNotes, 27);
        sViewsWithIds.put(R.id.tvAddNotes, 28);
        sViewsWithIds.put(R.id.bottomLayout, 29);
        sViewsWithIds.put(R.id.btnScrollUpDown, 30);
        sViewsWithIds.put(R.id.fsfv, 31);
    }

    public ServiceRequestSummaryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count: the root at slot 0 plus the 31 ids mapped above. Any id added to
        // the table needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ServiceRequestSummaryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view class and passed in the parent's parameter order. For
        // example, slot 16 (assignedLayout) goes first, and slot 0, the root, lands in
        // srContainer. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView) bindings[8]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the root's tag once mapping is done, and setRootTag then stores this binding on
        // root.
        this.srContainer.setTag(null);
        setRootTag(root);
        // Called last, so every field is set before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, per the flag mapping below, so 0x1 marks the whole
                // binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Because the field starts with all 64 bits set, the
            // binding also reports pending before invalidateAll has run.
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
        // No observable fields are registered (the count was 0), so no field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock as invalidateAll and hasPendingBindings, so
            // those methods see a consistent value. There are no expressions to evaluate before
            // the clear.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
