/*
 * Offers typed, final access to the twelve id-carrying views of the asset_overview_fragment
 * layout, among them a swipe-refresh container, a scroll view, a progress bar, a preview image and
 * several custom cards. Static factories either inflate that layout or attach to a view already
 * inflated from it, and every path reaches ViewDataBinding with R.layout.asset_overview_fragment.
 * The concrete subclass returned there finds the views and fills these fields through the
 * protected constructor, so a caller never builds one directly.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview.CyvalixOverviewResourceView;
import com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view.AssetSummaryView;

/**
 * Only the factories below produce instances, which are always a subclass for this layout.
 */
public abstract class AssetOverviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CyvalixAttachmentView assetAttachmentView;

  @NonNull
  public final LinearLayout assetCommentsView;

  @NonNull
  public final ProgressBar assetOverviewPb;

  @NonNull
  public final ImageView assetPreviewImg;

  @NonNull
  public final CyvalixOverviewResourceView assetResourceView;

  @NonNull
  public final AssetSummaryView assetSummaryView;

  @NonNull
  public final CyvalixApprovalCardView assetfacv;

  @NonNull
  public final LinearLayout baseAssetLayout;

  @NonNull
  public final LinearLayout fsfv;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final SwipeRefreshLayout srlAsset;

  @NonNull
  public final RelativeLayout topLL;

  /**
   * Assigns the twelve views once; the base constructor gets _localFieldCount so it can size its
   * observed-field slots before any field is set here.
   */
  protected AssetOverviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CyvalixAttachmentView assetAttachmentView,
      LinearLayout assetCommentsView, ProgressBar assetOverviewPb, ImageView assetPreviewImg,
      CyvalixOverviewResourceView assetResourceView, AssetSummaryView assetSummaryView,
      CyvalixApprovalCardView assetfacv, LinearLayout baseAssetLayout, LinearLayout fsfv,
      ScrollView scrollview, SwipeRefreshLayout srlAsset, RelativeLayout topLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetAttachmentView = assetAttachmentView;
    this.assetCommentsView = assetCommentsView;
    this.assetOverviewPb = assetOverviewPb;
    this.assetPreviewImg = assetPreviewImg;
    this.assetResourceView = assetResourceView;
    this.assetSummaryView = assetSummaryView;
    this.assetfacv = assetfacv;
    this.baseAssetLayout = baseAssetLayout;
    this.fsfv = fsfv;
    this.scrollview = scrollview;
    this.srlAsset = srlAsset;
    this.topLL = topLL;
  }

  @NonNull
  public static AssetOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; attachToRoot decides whether
    // the new tree is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssetOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together, so the returned object already holds every view of
    // asset_overview_fragment.
    return ViewDataBinding.<AssetOverviewFragmentBinding>inflateInternal(inflater, R.layout.asset_overview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AssetOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes of the layout's top view are not
    // applied during inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssetOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with a null root and attachToRoot false, but with a
    // caller-supplied component.
    return ViewDataBinding.<AssetOverviewFragmentBinding>inflateInternal(inflater, R.layout.asset_overview_fragment, null, false, component);
  }

  /**
   * Used when the tree already exists; the default component is passed on.
   */
  public static AssetOverviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssetOverviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns this layout's binding class for the given layout
    // id.
    return (AssetOverviewFragmentBinding)bind(component, view, R.layout.asset_overview_fragment);
  }
}
