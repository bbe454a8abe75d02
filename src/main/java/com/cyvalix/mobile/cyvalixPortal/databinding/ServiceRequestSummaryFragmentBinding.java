/*
 * Holds typed, final references to the views of the service_request_summary_fragment layout and
 * offers static factories that create or attach them. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with R.layout.service_request_summary_fragment.
 * ServiceRequestSummaryFragmentBindingImpl supplies the views through the protected constructor,
 * so its argument order must match the parameter order here. The fields are set once at
 * construction and never reassigned, so callers can hold on to them for the life of the binding.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Callers work with this abstract type, while ServiceRequestSummaryFragmentBindingImpl is the
 * subclass that finds each view and fills these fields.
 */
public abstract class ServiceRequestSummaryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout assignedLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout btnAddNotes;

  @NonNull
  public final ConstraintLayout btnReply;

  @NonNull
  public final FloatingActionButton btnScrollUpDown;

  @NonNull
  public final CardView cardBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CyvalixApprovalCardView customfacv;

  /**
   * Filled from slot 31, the last id the Impl maps.
   */
  @NonNull
  public final LinearLayout fsfv;

  @NonNull
  public final ImageView imgAttachment;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvEmailThreading;

  @NonNull
  public final LinearLayout slv;

  /**
   * The Impl fills this from slot 0 of its bindings array, which holds the layout's root view, so
   * it is the same view as getRoot().
   */
  @NonNull
  public final FrameLayout srContainer;

  @NonNull
  public final ConstraintLayout srSummaryContainer;

  @NonNull
  public final TextView tvAddNotes;

  @NonNull
  public final TextView tvAssignedToGroup;

  @NonNull
  public final TextView tvAssignedToName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvPriorityTitle;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReqPriority;

  @NonNull
  public final TextView tvRequesterTitle;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubjectBar;

  /**
   * The view parameters after _localFieldCount come in case-sensitive alphabetical order of the
   * field names, and each is stored unchanged. The Impl passes 0 for _localFieldCount, so no
   * observable fields are tracked.
   */
  protected ServiceRequestSummaryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout assignedLayout, ConstraintLayout bottomLayout,
      ConstraintLayout btnAddNotes, ConstraintLayout btnReply, FloatingActionButton btnScrollUpDown,
      CardView cardBar, CardView cardView, CyvalixApprovalCardView customfacv, LinearLayout fsfv,
      ImageView imgAttachment, LinearLayout linearLayout, NestedScrollView nestedScroll,
      ProgressBar progressBar, RecyclerView rvEmailThreading, LinearLayout slv,
      FrameLayout srContainer, ConstraintLayout srSummaryContainer, TextView tvAddNotes,
      TextView tvAssignedToGroup, TextView tvAssignedToName, TextView tvDesc, TextView tvID,
      TextView tvIcon, TextView tvPriorityTitle, TextView tvReply, TextView tvReqPriority,
      TextView tvRequesterTitle, TextView tvShowMore, TextView tvStatus, TextView tvStatusBar,
      TextView tvSubject, TextView tvSubjectBar) {
    // The superclass must be initialised first, because it records the root view and binding
    // component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.assignedLayout = assignedLayout;
    this.bottomLayout = bottomLayout;
    this.btnAddNotes = btnAddNotes;
    this.btnReply = btnReply;
    this.btnScrollUpDown = btnScrollUpDown;
    this.cardBar = cardBar;
    this.cardView = cardView;
    this.customfacv = customfacv;
    this.fsfv = fsfv;
    this.imgAttachment = imgAttachment;
    this.linearLayout = linearLayout;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rvEmailThreading = rvEmailThreading;
    this.slv = slv;
    this.srContainer = srContainer;
    this.srSummaryContainer = srSummaryContainer;
    this.tvAddNotes = tvAddNotes;
    this.tvAssignedToGroup = tvAssignedToGroup;
    this.tvAssignedToName = tvAssignedToName;
    this.tvDesc = tvDesc;
    this.tvID = tvID;
    this.tvIcon = tvIcon;
    this.tvPriorityTitle = tvPriorityTitle;
    this.tvReply = tvReply;
    this.tvReqPriority = tvReqPriority;
    this.tvRequesterTitle = tvRequesterTitle;
    this.tvShowMore = tvShowMore;
    this.tvStatus = tvStatus;
    this.tvStatusBar = tvStatusBar;
    this.tvSubject = tvSubject;
    this.tvSubjectBar = tvSubjectBar;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters. With
   * attachToRoot true, the inflated tree is added to root, just as LayoutInflater.inflate does.
   */
  @NonNull
  public static ServiceRequestSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>
   * This method is deprecated. Use the {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} version of this method (with one fewer argument)
   * instead.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ServiceRequestSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned binding type, and the layout id selects which XML is
    // inflated.
    return ViewDataBinding.<ServiceRequestSummaryFragmentBinding>inflateInternal(inflater, R.layout.service_request_summary_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceRequestSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent-derived layout parameters until it
    // is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>
   * This method is deprecated. Use the {@link #inflate(LayoutInflater)} version
   * of this method (with one fewer argument) instead.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ServiceRequestSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The shorter overload relies on this null parent and false attach flag. A caller that needs
    // the parent's layout parameters should use the three-argument form instead.
    return ViewDataBinding.<ServiceRequestSummaryFragmentBinding>inflateInternal(inflater, R.layout.service_request_summary_fragment, null, false, component);
  }

  @NonNull
  public static ServiceRequestSummaryFragmentBinding bind(@NonNull View view) {
    // Wraps views that were already inflated from this layout instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>
   * This method is deprecated. Use the {@link #bind(View)} version of this method
   * (with one fewer argument) instead.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ServiceRequestSummaryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a service_request_summary_fragment layout, so the
    // binding made for it has this type.
    return (ServiceRequestSummaryFragmentBinding)bind(component, view, R.layout.service_request_summary_fragment);
  }
}
