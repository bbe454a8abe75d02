/*
 * Exposes five views of the deals_summary layout through public final fields: a RelativeLayout, a
 * ScrollView, and views of types CyvalixSummaryDealsView, CyvalixAttachmentView and
 * CyvalixCommentView. Instances are built by inflating that layout or by binding an existing view
 * from it. Inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.deals_summary and bind overloads into ViewDataBinding.bind, with the shorter forms
 * filling in DataBindingUtil.getDefaultComponent().
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixSummaryDealsView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentView;

public abstract class DealsSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CyvalixAttachmentView fdav;

  @NonNull
  public final CyvalixCommentView fdcv;

  @NonNull
  public final CyvalixSummaryDealsView fsdv;

  @NonNull
  public final RelativeLayout fsdvLinear;

  @NonNull
  public final ScrollView fsdvScroll;

  /**
   * Each view is assigned once to the final field of the same name; the subclass decides which
   * found view goes into which parameter, so the order here must match its call.
   */
  protected DealsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CyvalixAttachmentView fdav, CyvalixCommentView fdcv, CyvalixSummaryDealsView fsdv,
      RelativeLayout fsdvLinear, ScrollView fsdvScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fdav = fdav;
    this.fdcv = fdcv;
    this.fsdv = fsdv;
    this.fsdvLinear = fsdvLinear;
    this.fsdvScroll = fsdvScroll;
  }

  @NonNull
  public static DealsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealsSummaryBinding>inflateInternal(inflater, R.layout.deals_summary, root, attachToRoot, component);
  }

  @NonNull
  public static DealsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent, so the returned root view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealsSummaryBinding>inflateInternal(inflater, R.layout.deals_summary, null, false, component);
  }

  public static DealsSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealsSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DealsSummaryBinding)bind(component, view, R.layout.deals_summary);
  }
}
