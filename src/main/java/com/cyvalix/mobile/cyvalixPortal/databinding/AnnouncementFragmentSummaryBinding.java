/*
 * Gives typed access to the announcement_fragment_summary layout: a relative layout and scroll
 * view that contain the app's own summary, attachment and comment views. inflate builds a new view
 * tree from the layout id, and bind wraps a tree that already exists. Both paths end in
 * ViewDataBinding with the same layout id. When no component is given, DataBindingUtil's default
 * component is used. The protected constructor takes the views already cast and stores each one in
 * a final field.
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
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixSummaryAnnouncementView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentView;

public abstract class AnnouncementFragmentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CyvalixAttachmentView faav;

  @NonNull
  public final CyvalixCommentView facv;

  @NonNull
  public final CyvalixSummaryAnnouncementView fsav;

  @NonNull
  public final RelativeLayout fsavLinear;

  @NonNull
  public final ScrollView fsavScroll;

  /**
   * The custom view parameters arrive already typed, so callers can use methods of these views
   * directly without casting; the field names follow the layout ids, so fsavScroll comes from
   * fsav_scroll.
   */
  protected AnnouncementFragmentSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CyvalixAttachmentView faav, CyvalixCommentView facv,
      CyvalixSummaryAnnouncementView fsav, RelativeLayout fsavLinear, ScrollView fsavScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faav = faav;
    this.facv = facv;
    this.fsav = fsav;
    this.fsavLinear = fsavLinear;
    this.fsavScroll = fsavScroll;
  }

  @NonNull
  public static AnnouncementFragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so a component set through DataBindingUtil
    // later still applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnnouncementFragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root, but the returned binding still
    // describes the inflated layout and not root itself.
    return ViewDataBinding.<AnnouncementFragmentSummaryBinding>inflateInternal(inflater, R.layout.announcement_fragment_summary, root, attachToRoot, component);
  }

  @NonNull
  public static AnnouncementFragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnnouncementFragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller decides where the returned root view goes.
    return ViewDataBinding.<AnnouncementFragmentSummaryBinding>inflateInternal(inflater, R.layout.announcement_fragment_summary, null, false, component);
  }

  public static AnnouncementFragmentSummaryBinding bind(@NonNull View view) {
    // Wraps views that already exist instead of inflating new ones; the binding's fields then
    // point at those same view objects.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementFragmentSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding type to build for the view.
    return (AnnouncementFragmentSummaryBinding)bind(component, view, R.layout.announcement_fragment_summary);
  }
}
