/*
 * Keeps typed handles to the views of the summary_overview_fragment layout and offers static ways
 * to inflate that layout or bind to a view inflated from it. Overloads that omit the component
 * take DataBindingUtil.getDefaultComponent() and pass it to the overload that accepts one. That
 * overload reaches ViewDataBinding.inflateInternal or ViewDataBinding's bind, which create a
 * subclass instance. The subclass finds and casts the views and passes them to the protected
 * constructor for storage in the public final fields.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixSummaryWorkRequestView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixStateFlow.CyvalixStateflowView;

/**
 * Instances come only from a subclass through inflate or bind, since this type cannot be built
 * directly.
 */
public abstract class SummaryOverviewFragmentBinding extends ViewDataBinding {

  /**
   * Typed as CyvalixSummaryWorkRequestView; the view with this id in the layout must be of that
   * class for the cast made when the binding is built to succeed.
   */
  @NonNull
  public final CyvalixSummaryWorkRequestView fswrv;

  @NonNull
  public final CyvalixApprovalCardView fwracv;

  @NonNull
  public final CyvalixAttachmentView fwrav;

  @NonNull
  public final CyvalixCommentView fwrcv;

  @NonNull
  public final CyvalixStateflowView fwrsfv;

  /**
   * llCommentBox and slv are both LinearLayout, so only their ids, not their types, keep them
   * apart when views are passed in.
   */
  @NonNull
  public final LinearLayout llCommentBox;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout slv;

  /**
   * Expects each view already cast to its field type; parameter order must match the subclass call
   * exactly, since the two LinearLayout arguments could be swapped without a compile error.
   */
  protected SummaryOverviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CyvalixSummaryWorkRequestView fswrv, CyvalixApprovalCardView fwracv,
      CyvalixAttachmentView fwrav, CyvalixCommentView fwrcv, CyvalixStateflowView fwrsfv,
      LinearLayout llCommentBox, ScrollView scrollview, LinearLayout slv) {
    // _localFieldCount gives the base class the number of observable fields to watch for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.fswrv = fswrv;
    this.fwracv = fwracv;
    this.fwrav = fwrav;
    this.fwrcv = fwrcv;
    this.fwrsfv = fwrsfv;
    this.llCommentBox = llCommentBox;
    this.scrollview = scrollview;
    this.slv = slv;
  }

  @NonNull
  public static SummaryOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.summary_overview_fragment, viewGroup, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static SummaryOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view comes back detached and without
    // layout parameters from a parent.
    return ViewDataBinding.<SummaryOverviewFragmentBinding>inflateInternal(inflater, R.layout.summary_overview_fragment, null, false, component);
  }

  @NonNull
  public static SummaryOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.summary_overview_fragment, viewGroup, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static SummaryOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the new
    // tree is added to root.
    return ViewDataBinding.<SummaryOverviewFragmentBinding>inflateInternal(inflater, R.layout.summary_overview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryOverviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static SummaryOverviewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding for the view; the cast holds only when the
    // view is the root of summary_overview_fragment.
    return (SummaryOverviewFragmentBinding)bind(component, view, R.layout.summary_overview_fragment);
  }
}
