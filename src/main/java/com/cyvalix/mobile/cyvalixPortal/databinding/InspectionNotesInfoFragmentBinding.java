/*
 * Declares typed view references for the inspection notes layout, plus static entry points that
 * inflate that layout or attach to a view already inflated from it. Each inflate and bind overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes one. That overload passes R.layout.inspection_notes_info_fragment to
 * ViewDataBinding. A concrete subclass supplies the four views through the protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixFieldDetails.CyvalixFieldDetailsView;

public abstract class InspectionNotesInfoFragmentBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view with the matching id, and marked non-null for
   * callers.
   */
  @NonNull
  public final CyvalixAttachmentView inspectFav;

  @NonNull
  public final CyvalixCommentView inspectFcv;

  @NonNull
  public final CyvalixFieldDetailsView inspectField;

  @NonNull
  public final ScrollView scrollview;

  protected InspectionNotesInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CyvalixAttachmentView inspectFav, CyvalixCommentView inspectFcv,
      CyvalixFieldDetailsView inspectField, ScrollView scrollview) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.inspectFav = inspectFav;
    this.inspectFcv = inspectFcv;
    this.inspectField = inspectField;
    this.scrollview = scrollview;
  }

  @NonNull
  public static InspectionNotesInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component, which is the form to call
    // since that overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionNotesInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater: root supplies layout params, and the new
    // view is added to it only when attachToRoot is true.
    return ViewDataBinding.<InspectionNotesInfoFragmentBinding>inflateInternal(inflater, R.layout.inspection_notes_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionNotesInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionNotesInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout params and stays
    // detached.
    return ViewDataBinding.<InspectionNotesInfoFragmentBinding>inflateInternal(inflater, R.layout.inspection_notes_info_fragment, null, false, component);
  }

  public static InspectionNotesInfoFragmentBinding bind(@NonNull View view) {
    // Finds the binding for a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionNotesInfoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of inspection_notes_info_fragment.
    return (InspectionNotesInfoFragmentBinding)bind(component, view, R.layout.inspection_notes_info_fragment);
  }
}
