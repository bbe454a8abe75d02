/*
 * Holds final references to the views that have ids in the fragment_quote_summary_overview_bckup
 * layout, and offers static factories that either inflate that layout or attach to an already
 * inflated root view. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. A concrete
 * subclass unpacks the found views and hands them to the protected constructor, which stores them.
 * No binding variables are declared, so the class only exposes views.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixStateFlow.CyvalixStateflowView;
import com.cyvalix.mobile.cyvalixPortal.summary.quote.view.QuoteHeaderView;

/**
 * Abstract so that inflateInternal and bind can return whichever concrete subclass is mapped to
 * this layout id, while callers only ever hold this type.
 */
public abstract class FragmentQuoteSummaryOverviewBckupBinding extends ViewDataBinding {
  /**
   * Each field below is assigned once in the constructor from the view that carries the matching
   * id and is never reassigned, so holders may keep a reference for as long as this binding lives.
   */
  @NonNull
  public final QuoteHeaderView cvHeader;

  @NonNull
  public final CyvalixApprovalCardView facv;

  @NonNull
  public final CyvalixStateflowView fsfv;

  @NonNull
  public final Guideline guidelineVerticalInCenter;

  @NonNull
  public final ImageView ivQfmLogoLeft;

  @NonNull
  public final LinearLayout layoutLineItem;

  @NonNull
  public final LinearLayout llBillingDetails;

  @NonNull
  public final ProgressBar pbQuote;

  @NonNull
  public final LinearLayout quoteMainLayout;

  @NonNull
  public final RecyclerView rvItemDesc;

  @NonNull
  public final RecyclerView rvSummaryPrice;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillDateTitle;

  @NonNull
  public final TextView tvBillTo;

  @NonNull
  public final TextView tvBillingDetails;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvExpireDateTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotesLine;

  @NonNull
  public final TextView tvNotesTitle;

  @NonNull
  public final TextView tvOrgCountry;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvQuoteId;

  @NonNull
  public final TextView tvQuoteTitle;

  @NonNull
  public final TextView tvSubjectLine;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvWorkorderId;

  @NonNull
  public final TextView tvWorkorderIdTitle;

  /**
   * Views are passed positionally, in case-sensitive alphabetical order of field name (tvBillTo
   * comes before tvBillingDetails because 'T' sorts before 'i'). Swapping two TextView arguments
   * still compiles but stores the wrong view. _localFieldCount goes straight to ViewDataBinding as
   * the number of observable fields to track.
   */
  protected FragmentQuoteSummaryOverviewBckupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuoteHeaderView cvHeader, CyvalixApprovalCardView facv,
      CyvalixStateflowView fsfv, Guideline guidelineVerticalInCenter, ImageView ivQfmLogoLeft,
      LinearLayout layoutLineItem, LinearLayout llBillingDetails, ProgressBar pbQuote,
      LinearLayout quoteMainLayout, RecyclerView rvItemDesc, RecyclerView rvSummaryPrice,
      LinearLayout titleLayout, TextView tvBillDate, TextView tvBillDateTitle, TextView tvBillTo,
      TextView tvBillingDetails, TextView tvEmail, TextView tvExpireDate,
      TextView tvExpireDateTitle, TextView tvName, TextView tvNotesLine, TextView tvNotesTitle,
      TextView tvOrgCountry, TextView tvOrgName, TextView tvQuoteId, TextView tvQuoteTitle,
      TextView tvSubjectLine, TextView tvSubjectTitle, TextView tvWorkorderId,
      TextView tvWorkorderIdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHeader = cvHeader;
    this.facv = facv;
    this.fsfv = fsfv;
    this.guidelineVerticalInCenter = guidelineVerticalInCenter;
    this.ivQfmLogoLeft = ivQfmLogoLeft;
    this.layoutLineItem = layoutLineItem;
    this.llBillingDetails = llBillingDetails;
    this.pbQuote = pbQuote;
    this.quoteMainLayout = quoteMainLayout;
    this.rvItemDesc = rvItemDesc;
    this.rvSummaryPrice = rvSummaryPrice;
    this.titleLayout = titleLayout;
    this.tvBillDate = tvBillDate;
    this.tvBillDateTitle = tvBillDateTitle;
    this.tvBillTo = tvBillTo;
    this.tvBillingDetails = tvBillingDetails;
    this.tvEmail = tvEmail;
    this.tvExpireDate = tvExpireDate;
    this.tvExpireDateTitle = tvExpireDateTitle;
    this.tvName = tvName;
    this.tvNotesLine = tvNotesLine;
    this.tvNotesTitle = tvNotesTitle;
    this.tvOrgCountry = tvOrgCountry;
    this.tvOrgName = tvOrgName;
    this.tvQuoteId = tvQuoteId;
    this.tvQuoteTitle = tvQuoteTitle;
    this.tvSubjectLine = tvSubjectLine;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvWorkorderId = tvWorkorderId;
    this.tvWorkorderIdTitle = tvWorkorderIdTitle;
  }

  @NonNull
  public static FragmentQuoteSummaryOverviewBckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so a component installed with
    // DataBindingUtil.setDefaultComponent applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteSummaryOverviewBckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentQuoteSummaryOverviewBckupBinding>inflateInternal(inflater, R.layout.fragment_quote_summary_overview_bckup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuoteSummaryOverviewBckupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteSummaryOverviewBckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the result is detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<FragmentQuoteSummaryOverviewBckupBinding>inflateInternal(inflater, R.layout.fragment_quote_summary_overview_bckup, null, false, component);
  }

  public static FragmentQuoteSummaryOverviewBckupBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_quote_summary_overview_bckup layout, since
    // the lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuoteSummaryOverviewBckupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class; a view from another layout
    // would not produce this type.
    return (FragmentQuoteSummaryOverviewBckupBinding)bind(component, view, R.layout.fragment_quote_summary_overview_bckup);
  }
}
