/*
 * Declares typed references to the nine views of the inspection summary fragment layout, a mix of
 * custom views and standard widgets. It also provides the static factories that inflate
 * R.layout.inspection_tp_summary_fragment or bind to a view already inflated from it. Overloads
 * without a component argument insert DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which call ViewDataBinding. A concrete subclass hands the nine views to
 * the protected constructor in the order of its parameters.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixFieldDetails.CyvalixFieldDetailsView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixInspection.cyvalixConfig.CyvalixConfigView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixInspection.cyvalixInspectionStatus.CyvalixInspectionStatusView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixQA.CyvalixQAPageView;

public abstract class InspectionTpSummaryFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final, non-null by annotation, and assigned once in the constructor.
   */
  @NonNull
  public final CyvalixConfigView inspectTpConfig;

  @NonNull
  public final CyvalixApprovalCardView inspectTpFacv;

  @NonNull
  public final CyvalixFieldDetailsView inspectTpField;

  /**
   * A plain LinearLayout, unlike the custom view types declared around it.
   */
  @NonNull
  public final LinearLayout inspectTpFsfv;

  /**
   * ProgressBar and SwipeRefreshLayout are standard widgets, so callers drive them through their
   * own APIs.
   */
  @NonNull
  public final ProgressBar inspectTpPb;

  @NonNull
  public final CyvalixQAPageView inspectTpQa;

  @NonNull
  public final SwipeRefreshLayout inspectTpSrl;

  @NonNull
  public final CyvalixInspectionStatusView inspectTpStatus;

  /**
   * Same field name as in the notes layout binding, but it belongs to this layout's hierarchy.
   */
  @NonNull
  public final ScrollView scrollview;

  /**
   * Subclasses must pass views in exactly this parameter order; two arguments of the same type
   * swapped would compile but wire the wrong view.
   */
  protected InspectionTpSummaryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CyvalixConfigView inspectTpConfig,
      CyvalixApprovalCardView inspectTpFacv, CyvalixFieldDetailsView inspectTpField,
      LinearLayout inspectTpFsfv, ProgressBar inspectTpPb, CyvalixQAPageView inspectTpQa,
      SwipeRefreshLayout inspectTpSrl, CyvalixInspectionStatusView inspectTpStatus,
      ScrollView scrollview) {
    // Passes the root and the count of observable fields to track to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.inspectTpConfig = inspectTpConfig;
    this.inspectTpFacv = inspectTpFacv;
    this.inspectTpField = inspectTpField;
    this.inspectTpFsfv = inspectTpFsfv;
    this.inspectTpPb = inspectTpPb;
    this.inspectTpQa = inspectTpQa;
    this.inspectTpSrl = inspectTpSrl;
    this.inspectTpStatus = inspectTpStatus;
    this.scrollview = scrollview;
  }

  @NonNull
  public static InspectionTpSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionTpSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<InspectionTpSummaryFragmentBinding>inflateInternal(inflater, R.layout.inspection_tp_summary_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionTpSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for the parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionTpSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated root is returned detached and without parent layout
    // params.
    return ViewDataBinding.<InspectionTpSummaryFragmentBinding>inflateInternal(inflater, R.layout.inspection_tp_summary_fragment, null, false, component);
  }

  public static InspectionTpSummaryFragmentBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionTpSummaryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of inspection_tp_summary_fragment.
    return (InspectionTpSummaryFragmentBinding)bind(component, view, R.layout.inspection_tp_summary_fragment);
  }
}
