/*
 * Exposes the comment box sheet's container LinearLayout and title TextView as final fields, plus
 * static factories for the binding. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * inflate or bind R.layout.layout_comment_box_sheet.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class LayoutCommentBoxSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sheetContainer;

  @NonNull
  public final TextView tvCommentTitle;

  /**
   * Sets both view fields once; a subclass passes the views already typed.
   */
  protected LayoutCommentBoxSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout sheetContainer, TextView tvCommentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sheetContainer = sheetContainer;
    this.tvCommentTitle = tvCommentTitle;
  }

  @NonNull
  public static LayoutCommentBoxSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach choice with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommentBoxSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutCommentBoxSheetBinding>inflateInternal(inflater, R.layout.layout_comment_box_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommentBoxSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommentBoxSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the caller adds the returned root view to its hierarchy.
    return ViewDataBinding.<LayoutCommentBoxSheetBinding>inflateInternal(inflater, R.layout.layout_comment_box_sheet, null, false, component);
  }

  public static LayoutCommentBoxSheetBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentBoxSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from the comment box sheet layout and casts the result to this
    // type.
    return (LayoutCommentBoxSheetBinding)bind(component, view, R.layout.layout_comment_box_sheet);
  }
}
