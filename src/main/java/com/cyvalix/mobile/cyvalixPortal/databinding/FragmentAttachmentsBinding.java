/*
 * Gives typed access to the views of R.layout.fragment_attachments, either by inflating that
 * layout or by wrapping a tree already inflated from it. Every inflate and bind overload ends in a
 * ViewDataBinding helper keyed by this layout id. When the caller passes no component, the
 * process-wide default one is used, and the binding built there hands the resolved view to the
 * protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView;

/**
 * Holds the views of R.layout.fragment_attachments. The only view it exposes is fsav, the
 * CyvalixAttachmentView.
 */
public abstract class FragmentAttachmentsBinding extends ViewDataBinding {
  @NonNull
  public final CyvalixAttachmentView fsav;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches, and
   * fsav arrives already looked up from the inflated tree.
   */
  protected FragmentAttachmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CyvalixAttachmentView fsav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fsav = fsav;
  }

  /**
   * root supplies layout parameters for the inflated root, and when attachToRoot is true the tree
   * is also added to root.
   */
  @NonNull
  public static FragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttachmentsBinding>inflateInternal(inflater, R.layout.fragment_attachments, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller has to add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAttachmentsBinding>inflateInternal(inflater, R.layout.fragment_attachments, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, so view must be the root
   * of fragment_attachments.
   */
  public static FragmentAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttachmentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAttachmentsBinding)bind(component, view, R.layout.fragment_attachments);
  }
}
