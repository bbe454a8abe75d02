/*
 * Holds typed references to the eighteen id-bearing views of layout_wo_overview_fragment. These
 * are a ComposeView, custom overview, approval, attachment, multi-asset and quote-summary views, a
 * SwipeRefreshLayout, a ScrollView, a ProgressBar and several LinearLayout containers. The
 * constructor takes the views in alphabetical order of field name and stores each one unchanged.
 * LayoutWoOverviewFragmentBindingImpl supplies them from its slot array. The inflate and bind
 * overloads resolve the concrete class from R.layout.layout_wo_overview_fragment, using
 * DataBindingUtil's default component when the caller gives none.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview.CyvalixOverviewCostView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview.CyvalixOverviewResourceView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview.CyvalixOverviewTaskView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview.CyvalixOverviewTimeView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview.CyvalixWOOverviewView;
import com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset.CyvalixMultiAssetView;
import com.cyvalix.mobile.cyvalixPortal.summary.quote.view.QuoteSummaryView;

public abstract class LayoutWoOverviewFragmentBinding extends ViewDataBinding {
  /**
   * A ComposeView lets Jetpack Compose content be placed into this otherwise View-based layout
   * through its setContent method.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CyvalixApprovalCardView facv;

  @NonNull
  public final CyvalixAttachmentView fav;

  @NonNull
  public final CyvalixOverviewCostView focv;

  @NonNull
  public final CyvalixOverviewResourceView forv;

  @NonNull
  public final CyvalixOverviewTaskView fotaskv;

  @NonNull
  public final CyvalixOverviewTimeView fotimev;

  @NonNull
  public final CyvalixWOOverviewView fwoverv;

  @NonNull
  public final LinearLayout invoiceListView;

  @NonNull
  public final LinearLayout llCommentBox;

  @NonNull
  public final CyvalixMultiAssetView multiAssetCard;

  @NonNull
  public final QuoteSummaryView qsv;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout slv;

  /**
   * SwipeRefreshLayout reports the pull-down gesture through its listener and shows its own
   * spinner until setRefreshing(false) is called. The ProgressBar in woOverviewPb is a separate
   * indicator.
   */
  @NonNull
  public final SwipeRefreshLayout srlWO;

  @NonNull
  public final LinearLayout woLocationView;

  @NonNull
  public final ProgressBar woOverviewPb;

  @NonNull
  public final LinearLayout woStateFlowView;

  /**
   * Parameters follow the field names alphabetically, not their order in the layout. For example,
   * composeView comes first here but is slot 6 in the Impl's array, and facv comes second but is
   * slot 5. Adding a view therefore means keeping this list, the fields and the Impl's casts in
   * step.
   */
  protected LayoutWoOverviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView, CyvalixApprovalCardView facv,
      CyvalixAttachmentView fav, CyvalixOverviewCostView focv, CyvalixOverviewResourceView forv,
      CyvalixOverviewTaskView fotaskv, CyvalixOverviewTimeView fotimev,
      CyvalixWOOverviewView fwoverv, LinearLayout invoiceListView, LinearLayout llCommentBox,
      CyvalixMultiAssetView multiAssetCard, QuoteSummaryView qsv, ScrollView scrollview,
      LinearLayout slv, SwipeRefreshLayout srlWO, LinearLayout woLocationView,
      ProgressBar woOverviewPb, LinearLayout woStateFlowView) {
    // _localFieldCount is passed through to ViewDataBinding; the Impl passes 0 because it observes
    // no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.facv = facv;
    this.fav = fav;
    this.focv = focv;
    this.forv = forv;
    this.fotaskv = fotaskv;
    this.fotimev = fotimev;
    this.fwoverv = fwoverv;
    this.invoiceListView = invoiceListView;
    this.llCommentBox = llCommentBox;
    this.multiAssetCard = multiAssetCard;
    this.qsv = qsv;
    this.scrollview = scrollview;
    this.slv = slv;
    this.srlWO = srlWO;
    this.woLocationView = woLocationView;
    this.woOverviewPb = woOverviewPb;
    this.woStateFlowView = woStateFlowView;
  }

  @NonNull
  public static LayoutWoOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWoOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a container with attachToRoot false lets the root view take layout parameters from
    // it without being added. This is the form a fragment's onCreateView needs, since the fragment
    // manager attaches the view itself.
    return ViewDataBinding.<LayoutWoOverviewFragmentBinding>inflateInternal(inflater, R.layout.layout_wo_overview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWoOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWoOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWoOverviewFragmentBinding>inflateInternal(inflater, R.layout.layout_wo_overview_fragment, null, false, component);
  }

  public static LayoutWoOverviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWoOverviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWoOverviewFragmentBinding)bind(component, view, R.layout.layout_wo_overview_fragment);
  }
}
