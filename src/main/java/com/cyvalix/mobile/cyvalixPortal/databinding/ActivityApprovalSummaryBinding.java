/*
 * Binds the approval summary layout. It exposes the app bar, toolbar, title, a swipe-to-refresh
 * container and custom views for the summary, approvers, attachments and comments as final fields.
 * Static inflate and bind overloads connect a caller to the layout: the shorter ones add
 * DataBindingUtil's default component and then delegate to the versions that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_approval_summary.
 * The subclass that performs the view lookup must supply every view, because each field is
 * declared non-null and can only be assigned in the constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixApprovalSummaryView;
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixApproversView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Subclasses supply the views and the rebinding logic; this class fixes the field set and the
 * layout id.
 */
public abstract class ActivityApprovalSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CyvalixApproversView approverView;

  @NonNull
  public final CyvalixAttachmentView attachmentView;

  @NonNull
  public final CyvalixCommentView commentView;

  @NonNull
  public final CyvalixApprovalSummaryView fac;

  /**
   * The refresh container is exposed so the screen can wire its own refresh listener and spinner
   * state on it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument order must match the field order used by the subclass, because several parameters
   * share view supertypes and would still compile if swapped.
   */
  protected ActivityApprovalSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CyvalixApproversView approverView,
      CyvalixAttachmentView attachmentView, CyvalixCommentView commentView,
      CyvalixApprovalSummaryView fac, SwipeRefreshLayout swipeContainer, TextView title,
      Toolbar toolbar) {
    // _localFieldCount is the number of observable fields whose changes ViewDataBinding will track
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.approverView = approverView;
    this.attachmentView = attachmentView;
    this.commentView = commentView;
    this.fac = fac;
    this.swipeContainer = swipeContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityApprovalSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot pass through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static ActivityApprovalSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for
    // R.layout.activity_approval_summary.
    return ViewDataBinding.<ActivityApprovalSummaryBinding>inflateInternal(inflater, R.layout.activity_approval_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApprovalSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static ActivityApprovalSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and is not attached anywhere.
    return ViewDataBinding.<ActivityApprovalSummaryBinding>inflateInternal(inflater, R.layout.activity_approval_summary, null, false, component);
  }

  public static ActivityApprovalSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @Deprecated
  public static ActivityApprovalSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Use this form when the layout was inflated elsewhere. A view from a different layout will
    // not yield this type, so the cast can fail.
    return (ActivityApprovalSummaryBinding)bind(component, view, R.layout.activity_approval_summary);
  }
}
