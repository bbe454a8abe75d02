/*
 * Holds direct, typed references to the views of the fault summary overview layout, so a screen
 * can reach them without calling findViewById. Callers get an instance from a static inflate
 * method, which creates the view tree from R.layout.fragment_fault_summary_overview, or from bind,
 * which wraps a tree that already exists. Both paths end in ViewDataBinding, which builds the
 * concrete subclass for that layout id, and that subclass fills the fields. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(), so every public overload leads to
 * the same two internal calls.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.fault.CyvalixTimerView;
import com.cyvalix.mobile.cyvalixPortal.fault.view.customview.CyvalixSpaceAssetView;
import com.cyvalix.mobile.cyvalixPortal.fault.view.customview.FaultSummaryCardView;
import com.cyvalix.mobile.cyvalixPortal.fault.view.customview.ListWithTitleCardView;

public abstract class FragmentFaultSummaryOverviewBinding extends ViewDataBinding {
  @NonNull
  public final CyvalixTimerView cyvalixTimerView;

  @NonNull
  public final LinearLayout fcv;

  @NonNull
  public final FaultSummaryCardView fnscv;

  @NonNull
  public final LinearLayout irMainLayout;

  @NonNull
  public final NestedScrollView nsvFault;

  @NonNull
  public final ProgressBar pbIr;

  @NonNull
  public final CyvalixSpaceAssetView spaceAssetView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ListWithTitleCardView viewPossibleCause;

  @NonNull
  public final ListWithTitleCardView viewRecommendation;

  /**
   * Only a subclass calls this, passing views it has already found. _localFieldCount goes to
   * ViewDataBinding for the observable fields it tracks. Each view is stored once in a final
   * field, so the references stay fixed for the binding's lifetime.
   */
  protected FragmentFaultSummaryOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CyvalixTimerView cyvalixTimerView, LinearLayout fcv,
      FaultSummaryCardView fnscv, LinearLayout irMainLayout, NestedScrollView nsvFault,
      ProgressBar pbIr, CyvalixSpaceAssetView spaceAssetView, SwipeRefreshLayout swipeContainer,
      ListWithTitleCardView viewPossibleCause, ListWithTitleCardView viewRecommendation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cyvalixTimerView = cyvalixTimerView;
    this.fcv = fcv;
    this.fnscv = fnscv;
    this.irMainLayout = irMainLayout;
    this.nsvFault = nsvFault;
    this.pbIr = pbIr;
    this.spaceAssetView = spaceAssetView;
    this.swipeContainer = swipeContainer;
    this.viewPossibleCause = viewPossibleCause;
    this.viewRecommendation = viewRecommendation;
  }

  @NonNull
  public static FragmentFaultSummaryOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaultSummaryOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attachToRoot inflates a detached tree. No parent's
    // layout parameters are applied, and the caller must add the returned root itself.
    return ViewDataBinding.<FragmentFaultSummaryOverviewBinding>inflateInternal(inflater, R.layout.fragment_fault_summary_overview, null, false, component);
  }

  @NonNull
  public static FragmentFaultSummaryOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaultSummaryOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root at once. When it is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentFaultSummaryOverviewBinding>inflateInternal(inflater, R.layout.fragment_fault_summary_overview, root, attachToRoot, component);
  }

  public static FragmentFaultSummaryOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaultSummaryOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding built for R.layout.fragment_fault_summary_overview being this
    // type, so view should be the root of a tree inflated from that layout.
    return (FragmentFaultSummaryOverviewBinding)bind(component, view, R.layout.fragment_fault_summary_overview);
  }
}
