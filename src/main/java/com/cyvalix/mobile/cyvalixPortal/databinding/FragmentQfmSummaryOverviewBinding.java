/*
 * Gives typed, final references to the sixteen views of the fragment_qfm_summary_overview layout,
 * so callers reach them without looking views up by id. The static inflate overloads build the
 * view tree from that layout through ViewDataBinding.inflateInternal, and bind wraps a view that
 * was already inflated. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one. Because this
 * class is abstract, each returned object is a subclass instance. That subclass's constructor
 * finds the views and hands them to this constructor, which stores each one once.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView;
import com.cyvalix.mobile.cyvalixPortal.summary.quote.view.QfmHeaderImageView;
import com.cyvalix.mobile.cyvalixPortal.summary.quote.view.QfmNotesView;
import com.cyvalix.mobile.cyvalixPortal.summary.quote.view.QuoteHeaderView;

public abstract class FragmentQfmSummaryOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountHeading;

  @NonNull
  public final QuoteHeaderView cvHeader;

  @NonNull
  public final CyvalixApprovalCardView facv;

  @NonNull
  public final LinearLayout fsfv;

  @NonNull
  public final LinearLayout layoutLineItem;

  @NonNull
  public final ProgressBar pbQuote;

  @NonNull
  public final QfmHeaderImageView qhiv;

  @NonNull
  public final QfmNotesView qnv;

  @NonNull
  public final LinearLayout quoteMainLayout;

  @NonNull
  public final TextView rateHeading;

  @NonNull
  public final RecyclerView rvFromToSection;

  @NonNull
  public final RecyclerView rvItemDesc;

  @NonNull
  public final RecyclerView rvSummaryPrice;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvSubjectLine;

  @NonNull
  public final TextView tvSubjectTitle;

  /**
   * The view arguments must arrive in exactly this order, because the subclass passes them
   * positionally from its bindings array. _localFieldCount goes straight to ViewDataBinding as the
   * number of observable fields it should track.
   */
  protected FragmentQfmSummaryOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountHeading, QuoteHeaderView cvHeader,
      CyvalixApprovalCardView facv, LinearLayout fsfv, LinearLayout layoutLineItem,
      ProgressBar pbQuote, QfmHeaderImageView qhiv, QfmNotesView qnv, LinearLayout quoteMainLayout,
      TextView rateHeading, RecyclerView rvFromToSection, RecyclerView rvItemDesc,
      RecyclerView rvSummaryPrice, LinearLayout titleLayout, TextView tvSubjectLine,
      TextView tvSubjectTitle) {
    // The superclass must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountHeading = amountHeading;
    this.cvHeader = cvHeader;
    this.facv = facv;
    this.fsfv = fsfv;
    this.layoutLineItem = layoutLineItem;
    this.pbQuote = pbQuote;
    this.qhiv = qhiv;
    this.qnv = qnv;
    this.quoteMainLayout = quoteMainLayout;
    this.rateHeading = rateHeading;
    this.rvFromToSection = rvFromToSection;
    this.rvItemDesc = rvItemDesc;
    this.rvSummaryPrice = rvSummaryPrice;
    this.titleLayout = titleLayout;
    this.tvSubjectLine = tvSubjectLine;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  /**
   * Pass true for attachToRoot to add the inflated tree to root. With false, root only supplies
   * layout parameters. This overload uses the default binding component.
   */
  @NonNull
  public static FragmentQfmSummaryOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQfmSummaryOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the actual inflation. The type argument fixes the return type, so callers
    // need no cast.
    return ViewDataBinding.<FragmentQfmSummaryOverviewBinding>inflateInternal(inflater, R.layout.fragment_qfm_summary_overview, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static FragmentQfmSummaryOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQfmSummaryOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the returned root view has no parent and
    // gets no layout parameters from a container.
    return ViewDataBinding.<FragmentQfmSummaryOverviewBinding>inflateInternal(inflater, R.layout.fragment_qfm_summary_overview, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentQfmSummaryOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQfmSummaryOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the given view.
    return (FragmentQfmSummaryOverviewBinding)bind(component, view, R.layout.fragment_qfm_summary_overview);
  }
}
