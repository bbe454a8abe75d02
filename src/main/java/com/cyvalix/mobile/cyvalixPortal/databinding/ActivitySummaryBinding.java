/*
 * Exposes six views of the activity_summary layout as non-null final fields, including a
 * ComposeView and several custom views. Static factories inflate the layout or attach to one
 * already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_summary, and bind ends in ViewDataBinding.bind; overloads without a component
 * use DataBindingUtil's default. ActivitySummaryBindingImpl supplies the views from its bindings
 * array.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixSummaryView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView;

public abstract class ActivitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CyvalixApprovalCardView customfacv;

  @NonNull
  public final LinearLayout customfsfv;

  @NonNull
  public final CyvalixAttachmentView fsav;

  @NonNull
  public final LinearLayout fscv;

  @NonNull
  public final CyvalixSummaryView fsv;

  /**
   * ActivitySummaryBindingImpl matches this parameter order, passing slots 2, 1, 6, 4, 5 and 3.
   * Reordering one side alone would put views in the wrong fields or fail the casts.
   */
  protected ActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, CyvalixApprovalCardView customfacv, LinearLayout customfsfv,
      CyvalixAttachmentView fsav, LinearLayout fscv, CyvalixSummaryView fsv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.customfacv = customfacv;
    this.customfsfv = customfsfv;
    this.fsav = fsav;
    this.fscv = fscv;
    this.fsv = fsv;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the view is returned detached.
    return ViewDataBinding.<ActivitySummaryBinding>inflateInternal(inflater, R.layout.activity_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and false.
    return ViewDataBinding.<ActivitySummaryBinding>inflateInternal(inflater, R.layout.activity_summary, null, false, component);
  }

  public static ActivitySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an inflated activity_summary layout.
    return (ActivitySummaryBinding)bind(component, view, R.layout.activity_summary);
  }
}
