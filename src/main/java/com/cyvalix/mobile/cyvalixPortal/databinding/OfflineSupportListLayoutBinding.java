/*
 * Exposes the views of the offline support list layout: a root ConstraintLayout, a ProgressBar,
 * and four LinearLayouts, each paired with an ImageView and a TextView field. The static inflate
 * and bind methods all reach ViewDataBinding with R.layout.offline_support_list_layout, and the
 * non-deprecated ones fill in the default component first. A concrete subclass finds the views and
 * passes them through the protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class OfflineSupportListLayoutBinding extends ViewDataBinding {
  /**
   * The root of the layout; every other field here is a view found inside it.
   */
  @NonNull
  public final ConstraintLayout bottomListView;

  @NonNull
  public final ProgressBar goOfflinePb;

  @NonNull
  public final LinearLayout goToOfflineLayout;

  @NonNull
  public final ImageView goToSummaryIv;

  @NonNull
  public final TextView goToSummaryTitle;

  @NonNull
  public final ImageView makeOfflineIv;

  @NonNull
  public final LinearLayout makeOfflineLayout;

  @NonNull
  public final TextView makeOfflineTv;

  @NonNull
  public final ImageView removeIv;

  @NonNull
  public final LinearLayout removeOfflineLayout;

  @NonNull
  public final TextView removeTv;

  @NonNull
  public final ImageView updateIv;

  @NonNull
  public final LinearLayout updateOfflineLayout;

  @NonNull
  public final TextView updateTv;

  /**
   * Takes fourteen views in alphabetical order of field name, not view-tree order. A subclass must
   * keep exactly this order, because several parameters share a type and a swap would still
   * compile.
   */
  protected OfflineSupportListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomListView, ProgressBar goOfflinePb,
      LinearLayout goToOfflineLayout, ImageView goToSummaryIv, TextView goToSummaryTitle,
      ImageView makeOfflineIv, LinearLayout makeOfflineLayout, TextView makeOfflineTv,
      ImageView removeIv, LinearLayout removeOfflineLayout, TextView removeTv, ImageView updateIv,
      LinearLayout updateOfflineLayout, TextView updateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomListView = bottomListView;
    this.goOfflinePb = goOfflinePb;
    this.goToOfflineLayout = goToOfflineLayout;
    this.goToSummaryIv = goToSummaryIv;
    this.goToSummaryTitle = goToSummaryTitle;
    this.makeOfflineIv = makeOfflineIv;
    this.makeOfflineLayout = makeOfflineLayout;
    this.makeOfflineTv = makeOfflineTv;
    this.removeIv = removeIv;
    this.removeOfflineLayout = removeOfflineLayout;
    this.removeTv = removeTv;
    this.updateIv = updateIv;
    this.updateOfflineLayout = updateOfflineLayout;
    this.updateTv = updateTv;
  }

  @NonNull
  public static OfflineSupportListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineSupportListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is appended to root and the binding still points at the new
    // layout root, not at root.
    return ViewDataBinding.<OfflineSupportListLayoutBinding>inflateInternal(inflater, R.layout.offline_support_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OfflineSupportListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineSupportListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree, so the caller decides where and when the root view is added.
    return ViewDataBinding.<OfflineSupportListLayoutBinding>inflateInternal(inflater, R.layout.offline_support_list_layout, null, false, component);
  }

  public static OfflineSupportListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineSupportListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from offline_support_list_layout; the layout id selects the
    // binding class before the cast.
    return (OfflineSupportListLayoutBinding)bind(component, view, R.layout.offline_support_list_layout);
  }
}
