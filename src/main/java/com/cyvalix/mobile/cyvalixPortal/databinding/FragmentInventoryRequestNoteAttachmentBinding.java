/*
 * Keeps typed references to the two views of the fragment_inventory_request_note_attachment
 * layout, fsav and fscv, and supplies static factories that either inflate that layout or wrap a
 * root that is already inflated. Each factory without a component argument fetches
 * DataBindingUtil's default component and passes it to its deprecated sibling, and that sibling
 * does the real work in ViewDataBinding.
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
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView;

/**
 * Abstract, so callers get instances from inflate or bind rather than from the constructor.
 */
public abstract class FragmentInventoryRequestNoteAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final CyvalixAttachmentView fsav;

  @NonNull
  public final LinearLayout fscv;

  protected FragmentInventoryRequestNoteAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CyvalixAttachmentView fsav, LinearLayout fscv) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fsav = fsav;
    this.fscv = fscv;
  }

  @NonNull
  public static FragmentInventoryRequestNoteAttachmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryRequestNoteAttachmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root; when
    // it is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentInventoryRequestNoteAttachmentBinding>inflateInternal(inflater, R.layout.fragment_inventory_request_note_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInventoryRequestNoteAttachmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryRequestNoteAttachmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root view comes back detached and without layout parameters
    // taken from a parent.
    return ViewDataBinding.<FragmentInventoryRequestNoteAttachmentBinding>inflateInternal(inflater, R.layout.fragment_inventory_request_note_attachment, null, false, component);
  }

  public static FragmentInventoryRequestNoteAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInventoryRequestNoteAttachmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_inventory_request_note_attachment,
    // because the binding is resolved by that layout id.
    return (FragmentInventoryRequestNoteAttachmentBinding)bind(component, view, R.layout.fragment_inventory_request_note_attachment);
  }
}
