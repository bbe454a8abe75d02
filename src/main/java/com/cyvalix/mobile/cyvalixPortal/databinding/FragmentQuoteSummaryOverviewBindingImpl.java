/*
 * Binds the quote summary overview layout to its base binding class without any data expressions.
 * A static table maps 41 view ids to slots in a bindings array, and the public constructor has
 * mapBindings fill that array from the inflated tree. The private constructor then hands each
 * slot, cast to its widget type, to the base class fields. After that only dirty-flag bookkeeping
 * runs: invalidateAll marks one bit and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether that clear has happened, all under the instance lock.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FragmentQuoteSummaryOverviewBindingImpl extends FragmentQuoteSummaryOverviewBinding {

    /**
     * Null, so mapBindings gives no included layout a binding of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a resource id to an array slot; the private constructor reads these slot numbers back,
     * so changing one here without changing the matching bindings index there casts the wrong
     * view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.facv, 1);
        sViewsWithIds.put(R.id.cvHeaderView, 2);
        sViewsWithIds.put(R.id.cvHeader, 3);
        sViewsWithIds.put(R.id.quoteMainLayout, 4);
        sViewsWithIds.put(R.id.clOrgDetails, 5);
        sViewsWithIds.put(R.id.ivQfmLogoLeft, 6);
        sViewsWithIds.put(R.id.tvQuoteId, 7);
        sViewsWithIds.put(R.id.tvOrgName, 8);
        sViewsWithIds.put(R.id.tvOrgCountry, 9);
        sViewsWithIds.put(R.id.tvBillTo, 10);
        sViewsWithIds.put(R.id.tvTopIcon, 11);
        sViewsWithIds.put(R.id.tvBillName, 12);
        sViewsWithIds.put(R.id.tvBillEmail, 13);
        sViewsWithIds.put(R.id.ivBillingDetailsTitle, 14);
        sViewsWithIds.put(R.id.tvBillingDetailsTitle, 15);
        sViewsWithIds.put(R.id.tvBillingDetails, 16);
        sViewsWithIds.put(R.id.ivBillingDateTitle, 17);
        sViewsWithIds.put(R.id.tvBillingDateTitle, 18);
        sViewsWithIds.put(R.id.tvBillDate, 19);
        sViewsWithIds.put(R.id.ivExpiryDateTitle, 20);
        sViewsWithIds.put(R.id.tvExpiryDateTitle, 21);
        sViewsWithIds.put(R.id.tvExpireDate, 22);
        sViewsWithIds.put(R.id.ivWorkOrderIdTitle, 23);
        sViewsWithIds.put(R.id.tvWorkOrderIdTitle, 24);
        sViewsWithIds.put(R.id.tvWorkorderId, 25);
        sViewsWithIds.put(R.id.viewBillDetails, 26);
        sViewsWithIds.put(R.id.tvSubjectTitle, 27);
        sViewsWithIds.put(R.id.tvSubjectLine, 28);
        sViewsWithIds.put(R.id.viewSubject, 29);
        sViewsWithIds.put(R.id.tvDescriptionTitle, 30);
        sViewsWithIds.put(R.id.tvDescriptionLine, 31);
        sViewsWithIds.put(R.id.layoutLineItem, 32);
        sViewsWithIds.put(R.id.titleLayout, 33);
        sViewsWithIds.put(R.id.taxHeading, 34);
        sViewsWithIds.put(R.id.amountHeading, 35);
        sViewsWithIds.put(R.id.rvItemDesc, 36);
        sViewsWithIds.put(R.id.rvSummaryPrice, 37);
        sViewsWithIds.put(R.id.tvTermsTitle, 38);
        sViewsWithIds.put(R.id.tvTermsLine, 39);
        sViewsWithIds.put(R.id.fsfv, 40);
        sViewsWithIds.put(R.id.pbQuote, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and returns an array of 42 slots: slot 0 for the root
     * and slots 1 to 41 for the views listed in sViewsWithIds.
     */
    public FragmentQuoteSummaryOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order, not slot order: the first view
     * argument is slot 35, the amountHeading TextView, and the last is slot 29, the viewSubject
     * View. A layout view whose type differs from its cast throws ClassCastException here.
     */
    private FragmentQuoteSummaryOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.cyvalix.mobile.cyvalixPortal.summary.quote.view.QuoteHeaderView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ProgressBar) bindings[41]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            );
        // Slot 0 is the layout root, kept in this class rather than in the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag has served mapBindings and is cleared before setRootTag links the
        // root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones value with the single bit 0x1, and any nonzero value counts as
     * pending; requestRebind then schedules executeBindings rather than running it immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them, so a check from another thread sees a settled value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing, since this binding has no variables to
     * hold.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, so no field change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view values are computed; the pass only zeroes the flags, after which hasPendingBindings
     * returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
