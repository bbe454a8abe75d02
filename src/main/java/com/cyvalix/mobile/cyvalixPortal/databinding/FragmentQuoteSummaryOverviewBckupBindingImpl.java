/*
 * Concrete binding for fragment_quote_summary_overview_bckup. A static table maps each view id to
 * a slot in the array that mapBindings fills while walking the view tree, and the constructor
 * passes those slots to the superclass fields. Slot 0 holds the root ConstraintLayout. Dirty
 * tracking uses a single flag bit, but because the layout has no variables or expressions,
 * executeBindings only clears the flags.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public class FragmentQuoteSummaryOverviewBckupBindingImpl extends FragmentQuoteSummaryOverviewBckupBinding {

  /**
   * Null because no included layouts need their own bindings mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Keys are view ids and values are slots in the bindings array. Slots 1 to 30 are each used
   * once, and slot 0 is left for the root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.facv, 1);
    sViewsWithIds.put(R.id.cvHeader, 2);
    sViewsWithIds.put(R.id.quoteMainLayout, 3);
    sViewsWithIds.put(R.id.ivQfmLogoLeft, 4);
    sViewsWithIds.put(R.id.tvQuoteTitle, 5);
    sViewsWithIds.put(R.id.tvQuoteId, 6);
    sViewsWithIds.put(R.id.tvOrgName, 7);
    sViewsWithIds.put(R.id.tvOrgCountry, 8);
    sViewsWithIds.put(R.id.llBillingDetails, 9);
    sViewsWithIds.put(R.id.tvBillTo, 10);
    sViewsWithIds.put(R.id.tvName, 11);
    sViewsWithIds.put(R.id.tvEmail, 12);
    sViewsWithIds.put(R.id.tvBillingDetails, 13);
    sViewsWithIds.put(R.id.guideline_vertical_in_center, 14);
    sViewsWithIds.put(R.id.tvBillDateTitle, 15);
    sViewsWithIds.put(R.id.tvBillDate, 16);
    sViewsWithIds.put(R.id.tvExpireDateTitle, 17);
    sViewsWithIds.put(R.id.tvExpireDate, 18);
    sViewsWithIds.put(R.id.tvWorkorderIdTitle, 19);
    sViewsWithIds.put(R.id.tvWorkorderId, 20);
    sViewsWithIds.put(R.id.tvSubjectTitle, 21);
    sViewsWithIds.put(R.id.tvSubjectLine, 22);
    sViewsWithIds.put(R.id.layoutLineItem, 23);
    sViewsWithIds.put(R.id.titleLayout, 24);
    sViewsWithIds.put(R.id.rvItemDesc, 25);
    sViewsWithIds.put(R.id.rvSummaryPrice, 26);
    sViewsWithIds.put(R.id.tvNotesTitle, 27);
    sViewsWithIds.put(R.id.tvNotesLine, 28);
    sViewsWithIds.put(R.id.fsfv, 29);
    sViewsWithIds.put(R.id.pbQuote, 30);
  }
  /**
   * The root view lives at slot 0 and has no entry in the id table, so it is kept privately rather
   * than exposed as a field.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentQuoteSummaryOverviewBckupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is the array size: the root at slot 0 plus the 30 mapped views. Adding a view to the
    // table needs this count raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private FragmentQuoteSummaryOverviewBckupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing observable is tracked, then casts each slot to its
    // declared type. For example, facv is mapped to 1 and cvHeader to 2, so bindings[2] feeds the
    // cvHeader parameter and bindings[1] feeds facv.
    super(bindingComponent, root, 0
        , (com.cyvalix.mobile.cyvalixPortal.summary.quote.view.QuoteHeaderView) bindings[2]
        , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView) bindings[1]
        , (com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixStateFlow.CyvalixStateflowView) bindings[29]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ProgressBar) bindings[30]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the inflated root carried, before setRootTag tags the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag bit in use; any nonzero value makes hasPendingBindings report
        // true.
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
      // No variables are declared, so the id and value are ignored and true is returned for any
      // input.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flags, since there is nothing to write into views. After a pass,
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set. invalidateAll in the constructor narrows it to 0x1, and
   * executeBindings sets it to 0. Reads and writes happen under synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
