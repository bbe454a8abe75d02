/*
 * Exposes the five views of neighbour_summary_layout as final fields, with static inflate and bind
 * entry points for that layout. NeighbourSummaryLayoutBindingImpl, further down, locates the views
 * with mapBindings and feeds them to the protected constructor. Each entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.neighbour_summary_layout. Those that lack
 * a component use the default one.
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
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixSummaryNeighboursView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentView;

public abstract class NeighbourSummaryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CyvalixAttachmentView fnav;

  @NonNull
  public final CyvalixCommentView fncv;

  @NonNull
  public final CyvalixSummaryNeighboursView fsnv;

  @NonNull
  public final RelativeLayout fsnvLinear;

  @NonNull
  public final ScrollView fsnvScroll;

  /**
   * NeighbourSummaryLayoutBindingImpl fills these from bindings slots 4, 5, 3, 1 and 2, in that
   * order. Its casts are checked at runtime, so a slot holding another view type fails with
   * ClassCastException while the binding is built.
   */
  protected NeighbourSummaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CyvalixAttachmentView fnav, CyvalixCommentView fncv, CyvalixSummaryNeighboursView fsnv,
      RelativeLayout fsnvLinear, ScrollView fsnvScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fnav = fnav;
    this.fncv = fncv;
    this.fsnv = fsnv;
    this.fsnvLinear = fsnvLinear;
    this.fsnvScroll = fsnvScroll;
  }

  @NonNull
  public static NeighbourSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighbourSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeighbourSummaryLayoutBinding>inflateInternal(inflater, R.layout.neighbour_summary_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NeighbourSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighbourSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false here, so the returned view has no parent and the
    // caller must add it to one.
    return ViewDataBinding.<NeighbourSummaryLayoutBinding>inflateInternal(inflater, R.layout.neighbour_summary_layout, null, false, component);
  }

  @NonNull
  public static NeighbourSummaryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighbourSummaryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this layout's type.
    return (NeighbourSummaryLayoutBinding)bind(component, view, R.layout.neighbour_summary_layout);
  }
}
