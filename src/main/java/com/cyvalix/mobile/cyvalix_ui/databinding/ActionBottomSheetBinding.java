/*
 * Gives typed access to the views of the action_bottom_sheet layout: a divider, an image, a
 * RecyclerView and a title TextView. Static inflate methods create the layout and its binding
 * together, while bind wraps a view already inflated from that layout; the forms without a
 * component argument use the default binding component from DataBindingUtil, and the deprecated
 * forms take one explicitly.
 */
package com.cyvalix.mobile.cyvalix_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalix_ui.R;

public abstract class ActionBottomSheetBinding extends ViewDataBinding {
  public final View divider;

  public final ImageView ivImg;

  public final RecyclerView rvActionSheet;

  public final TextView tvFileTitleName;

  /**
   * Receives view references already located by the concrete binding subclass; the int counts the
   * observable fields that ViewDataBinding tracks.
   */
  protected ActionBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivImg, RecyclerView rvActionSheet, TextView tvFileTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivImg = ivImg;
    this.rvActionSheet = rvActionSheet;
    this.tvFileTitleName = tvFileTitleName;
  }

  public static ActionBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActionBottomSheetBinding>inflateInternal(inflater, R.layout.action_bottom_sheet, root, attachToRoot, component);
  }

  public static ActionBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBottomSheetBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null parent with attachToRoot false returns a detached root, whose layout params
    // are not resolved against any parent until it is added.
    return ViewDataBinding.<ActionBottomSheetBinding>inflateInternal(inflater, R.layout.action_bottom_sheet, null, false, component);
  }

  public static ActionBottomSheetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBottomSheetBinding bind(View view, Object component) {
    return (ActionBottomSheetBinding)bind(component, view, R.layout.action_bottom_sheet);
  }
}
