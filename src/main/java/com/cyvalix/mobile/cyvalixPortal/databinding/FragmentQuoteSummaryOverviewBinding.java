/*
 * Holds final references to the views that have ids in the fragment_quote_summary_overview layout,
 * and offers static factories that inflate that layout or attach to an already inflated root view.
 * The no-component overloads pass DataBindingUtil.getDefaultComponent() to the overloads that take
 * one, and those call ViewDataBinding.inflateInternal or bind with this layout's id. A concrete
 * subclass supplies the views through the protected constructor. Several names differ in type from
 * FragmentQuoteSummaryOverviewBckupBinding, and some fields exist in only one of the two classes,
 * so view references cannot be shared between the two layouts.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView;
import com.cyvalix.mobile.cyvalixPortal.summary.quote.view.QuoteHeaderView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so the library can return the concrete subclass mapped to this layout id. Callers only
 * hold this type and set no variables, since none are declared.
 */
public abstract class FragmentQuoteSummaryOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountHeading;

  @NonNull
  public final ConstraintLayout clOrgDetails;

  @NonNull
  public final QuoteHeaderView cvHeader;

  /**
   * Distinct from cvHeader: this is a plain CardView, so QuoteHeaderView methods are not available
   * on it.
   */
  @NonNull
  public final CardView cvHeaderView;

  @NonNull
  public final CyvalixApprovalCardView facv;

  /**
   * This field is a LinearLayout, not a CyvalixStateflowView. Stateflow-specific calls are not
   * available on it.
   */
  @NonNull
  public final LinearLayout fsfv;

  @NonNull
  public final ImageView ivBillingDateTitle;

  @NonNull
  public final ImageView ivBillingDetailsTitle;

  @NonNull
  public final ImageView ivExpiryDateTitle;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, while the same name in the Bckup
   * binding is a plain ImageView. Code written against one type does not carry over to the other.
   */
  @NonNull
  public final CircleImageView ivQfmLogoLeft;

  @NonNull
  public final ImageView ivWorkOrderIdTitle;

  @NonNull
  public final LinearLayout layoutLineItem;

  @NonNull
  public final ProgressBar pbQuote;

  @NonNull
  public final LinearLayout quoteMainLayout;

  @NonNull
  public final RecyclerView rvItemDesc;

  @NonNull
  public final RecyclerView rvSummaryPrice;

  @NonNull
  public final TextView taxHeading;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillEmail;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvBillTo;

  @NonNull
  public final TextView tvBillingDateTitle;

  @NonNull
  public final TextView tvBillingDetails;

  @NonNull
  public final TextView tvBillingDetailsTitle;

  @NonNull
  public final TextView tvDescriptionLine;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvExpiryDateTitle;

  @NonNull
  public final TextView tvOrgCountry;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvQuoteId;

  @NonNull
  public final TextView tvSubjectLine;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvTermsLine;

  @NonNull
  public final TextView tvTermsTitle;

  @NonNull
  public final TextView tvTopIcon;

  @NonNull
  public final TextView tvWorkOrderIdTitle;

  @NonNull
  public final TextView tvWorkorderId;

  /**
   * Typed as a plain View, so only base View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View viewBillDetails;

  @NonNull
  public final View viewSubject;

  /**
   * Parameters follow the field order, which is case-sensitive alphabetical: tvWorkOrderIdTitle
   * comes before tvWorkorderId because 'O' sorts before 'o'. A subclass passing views by position
   * must keep this order, since swapping two TextView or two ImageView arguments compiles but
   * stores the wrong view in each field.
   */
  protected FragmentQuoteSummaryOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountHeading, ConstraintLayout clOrgDetails,
      QuoteHeaderView cvHeader, CardView cvHeaderView, CyvalixApprovalCardView facv,
      LinearLayout fsfv, ImageView ivBillingDateTitle, ImageView ivBillingDetailsTitle,
      ImageView ivExpiryDateTitle, CircleImageView ivQfmLogoLeft, ImageView ivWorkOrderIdTitle,
      LinearLayout layoutLineItem, ProgressBar pbQuote, LinearLayout quoteMainLayout,
      RecyclerView rvItemDesc, RecyclerView rvSummaryPrice, TextView taxHeading,
      LinearLayout titleLayout, TextView tvBillDate, TextView tvBillEmail, TextView tvBillName,
      TextView tvBillTo, TextView tvBillingDateTitle, TextView tvBillingDetails,
      TextView tvBillingDetailsTitle, TextView tvDescriptionLine, TextView tvDescriptionTitle,
      TextView tvExpireDate, TextView tvExpiryDateTitle, TextView tvOrgCountry,
      TextView tvOrgName, TextView tvQuoteId, TextView tvSubjectLine, TextView tvSubjectTitle,
      TextView tvTermsLine, TextView tvTermsTitle, TextView tvTopIcon, TextView tvWorkOrderIdTitle,
      TextView tvWorkorderId, View viewBillDetails, View viewSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountHeading = amountHeading;
    this.clOrgDetails = clOrgDetails;
    this.cvHeader = cvHeader;
    this.cvHeaderView = cvHeaderView;
    this.facv = facv;
    this.fsfv = fsfv;
    this.ivBillingDateTitle = ivBillingDateTitle;
    this.ivBillingDetailsTitle = ivBillingDetailsTitle;
    this.ivExpiryDateTitle = ivExpiryDateTitle;
    this.ivQfmLogoLeft = ivQfmLogoLeft;
    this.ivWorkOrderIdTitle = ivWorkOrderIdTitle;
    this.layoutLineItem = layoutLineItem;
    this.pbQuote = pbQuote;
    this.quoteMainLayout = quoteMainLayout;
    this.rvItemDesc = rvItemDesc;
    this.rvSummaryPrice = rvSummaryPrice;
    this.taxHeading = taxHeading;
    this.titleLayout = titleLayout;
    this.tvBillDate = tvBillDate;
    this.tvBillEmail = tvBillEmail;
    this.tvBillName = tvBillName;
    this.tvBillTo = tvBillTo;
    this.tvBillingDateTitle = tvBillingDateTitle;
    this.tvBillingDetails = tvBillingDetails;
    this.tvBillingDetailsTitle = tvBillingDetailsTitle;
    this.tvDescriptionLine = tvDescriptionLine;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvExpireDate = tvExpireDate;
    this.tvExpiryDateTitle = tvExpiryDateTitle;
    this.tvOrgCountry = tvOrgCountry;
    this.tvOrgName = tvOrgName;
    this.tvQuoteId = tvQuoteId;
    this.tvSubjectLine = tvSubjectLine;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvTermsLine = tvTermsLine;
    this.tvTermsTitle = tvTermsTitle;
    this.tvTopIcon = tvTopIcon;
    this.tvWorkOrderIdTitle = tvWorkOrderIdTitle;
    this.tvWorkorderId = tvWorkorderId;
    this.viewBillDetails = viewBillDetails;
    this.viewSubject = viewSubject;
  }

  @NonNull
  public static FragmentQuoteSummaryOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so a component set with
    // DataBindingUtil.setDefaultComponent also reaches bindings made here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteSummaryOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentQuoteSummaryOverviewBinding>inflateInternal(inflater, R.layout.fragment_quote_summary_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuoteSummaryOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteSummaryOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent layout parameters are applied when inflating.
    return ViewDataBinding.<FragmentQuoteSummaryOverviewBinding>inflateInternal(inflater, R.layout.fragment_quote_summary_overview, null, false, component);
  }

  public static FragmentQuoteSummaryOverviewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_quote_summary_overview layout, because the
    // lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuoteSummaryOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class; a root from the Bckup layout
    // would yield the other binding type instead.
    return (FragmentQuoteSummaryOverviewBinding)bind(component, view, R.layout.fragment_quote_summary_overview);
  }
}
