/*
 * Typed access to the three views of the fragment_quote_note_info layout: a CyvalixAttachmentView,
 * a LinearLayout and a CyvalixSummaryView. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixSummaryView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView;

public abstract class FragmentQuoteNoteInfoBinding extends ViewDataBinding {
  @NonNull
  public final CyvalixAttachmentView fsav;

  @NonNull
  public final LinearLayout fscv;

  @NonNull
  public final CyvalixSummaryView fsv;

  /**
   * Stores the views a subclass found. The argument order must match that subclass's positional
   * call.
   */
  protected FragmentQuoteNoteInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CyvalixAttachmentView fsav, LinearLayout fscv, CyvalixSummaryView fsv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fsav = fsav;
    this.fscv = fscv;
    this.fsv = fsv;
  }

  /**
   * Pass true for attachToRoot to add the tree to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentQuoteNoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuoteNoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so callers need no cast.
    return ViewDataBinding.<FragmentQuoteNoteInfoBinding>inflateInternal(inflater, R.layout.fragment_quote_note_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuoteNoteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuoteNoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a view with no parent.
    return ViewDataBinding.<FragmentQuoteNoteInfoBinding>inflateInternal(inflater, R.layout.fragment_quote_note_info, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static FragmentQuoteNoteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuoteNoteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view.
    return (FragmentQuoteNoteInfoBinding)bind(component, view, R.layout.fragment_quote_note_info);
  }
}
