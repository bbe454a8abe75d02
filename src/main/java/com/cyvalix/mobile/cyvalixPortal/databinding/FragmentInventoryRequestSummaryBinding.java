/*
 * Exposes the views of the fragment_inventory_request_summary layout as public final fields: an
 * approval card, a scroll view around a main linear layout, a progress bar, pairs of title and
 * value text views, plus two plain View dividers that sit next to the date rows. Instances come
 * from the static inflate overloads, which build the view tree from the layout resource, or from
 * bind, which wraps a tree that already exists. The no-component overloads delegate with
 * DataBindingUtil's default component. The class only holds references, so callers set every text
 * and visibility themselves.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView;

/**
 * Abstract: inflate and bind return the concrete instance, and the protected constructor only
 * stores what it receives.
 */
public abstract class FragmentInventoryRequestSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CyvalixApprovalCardView facv;

  @NonNull
  public final LinearLayout fsfv;

  @NonNull
  public final LinearLayout irMainLayout;

  @NonNull
  public final NestedScrollView nsvIr;

  @NonNull
  public final ProgressBar pbIr;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvRequestedBy;

  /**
   * The "Title" text views pair with the value views of the same stem, such as tvRequestedByTitle
   * with tvRequestedBy; both are kept so that each can be changed on its own.
   */
  @NonNull
  public final TextView tvRequestedByTitle;

  @NonNull
  public final TextView tvRequestedDate;

  @NonNull
  public final TextView tvRequestedDateTitle;

  @NonNull
  public final TextView tvRequestedTime;

  @NonNull
  public final TextView tvRequiredDate;

  @NonNull
  public final TextView tvRequiredDateTitle;

  @NonNull
  public final TextView tvRequiredTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreroom;

  @NonNull
  public final TextView tvStoreroomTitle;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final TextView tvTransactionTypeTitle;

  @NonNull
  public final TextView tvWorkorder;

  @NonNull
  public final TextView tvWorkorderTitle;

  /**
   * Typed as plain View rather than a widget subclass, so only View methods are available on these
   * two fields without a cast.
   */
  @NonNull
  public final View viewRequestedDate;

  @NonNull
  public final View viewRequiredDate;

  protected FragmentInventoryRequestSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CyvalixApprovalCardView facv, LinearLayout fsfv,
      LinearLayout irMainLayout, NestedScrollView nsvIr, ProgressBar pbIr, TextView tvDescription,
      TextView tvId, TextView tvRequestedBy, TextView tvRequestedByTitle, TextView tvRequestedDate,
      TextView tvRequestedDateTitle, TextView tvRequestedTime, TextView tvRequiredDate,
      TextView tvRequiredDateTitle, TextView tvRequiredTime, TextView tvStatus,
      TextView tvStoreroom, TextView tvStoreroomTitle, TextView tvSubject,
      TextView tvTransactionType, TextView tvTransactionTypeTitle, TextView tvWorkorder,
      TextView tvWorkorderTitle, View viewRequestedDate, View viewRequiredDate) {
    // The super call must come first; the 25 assignments after it simply copy the arguments, in
    // the same order as the field declarations.
    super(_bindingComponent, _root, _localFieldCount);
    this.facv = facv;
    this.fsfv = fsfv;
    this.irMainLayout = irMainLayout;
    this.nsvIr = nsvIr;
    this.pbIr = pbIr;
    this.tvDescription = tvDescription;
    this.tvId = tvId;
    this.tvRequestedBy = tvRequestedBy;
    this.tvRequestedByTitle = tvRequestedByTitle;
    this.tvRequestedDate = tvRequestedDate;
    this.tvRequestedDateTitle = tvRequestedDateTitle;
    this.tvRequestedTime = tvRequestedTime;
    this.tvRequiredDate = tvRequiredDate;
    this.tvRequiredDateTitle = tvRequiredDateTitle;
    this.tvRequiredTime = tvRequiredTime;
    this.tvStatus = tvStatus;
    this.tvStoreroom = tvStoreroom;
    this.tvStoreroomTitle = tvStoreroomTitle;
    this.tvSubject = tvSubject;
    this.tvTransactionType = tvTransactionType;
    this.tvTransactionTypeTitle = tvTransactionTypeTitle;
    this.tvWorkorder = tvWorkorder;
    this.tvWorkorderTitle = tvWorkorderTitle;
    this.viewRequestedDate = viewRequestedDate;
    this.viewRequiredDate = viewRequiredDate;
  }

  @NonNull
  public static FragmentInventoryRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one has been installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component given here becomes the binding component of the new binding; attachToRoot
    // follows LayoutInflater rules.
    return ViewDataBinding.<FragmentInventoryRequestSummaryBinding>inflateInternal(inflater, R.layout.fragment_inventory_request_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInventoryRequestSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root itself, for example when
    // returning it from a fragment's onCreateView.
    return ViewDataBinding.<FragmentInventoryRequestSummaryBinding>inflateInternal(inflater, R.layout.fragment_inventory_request_summary, null, false, component);
  }

  public static FragmentInventoryRequestSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInventoryRequestSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root view of fragment_inventory_request_summary, since lookup is keyed by
    // that layout id.
    return (FragmentInventoryRequestSummaryBinding)bind(component, view, R.layout.fragment_inventory_request_summary);
  }
}
