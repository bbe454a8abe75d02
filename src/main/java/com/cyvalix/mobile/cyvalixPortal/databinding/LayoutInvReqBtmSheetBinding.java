/*
 * Exposes the views of a bottom sheet layout: a title, a divider line, a spinner with its heading
 * inside a LinearLayout, and a button row holding two Buttons. Callers get an instance through an
 * inflate overload, which inflates the bottom sheet layout, or a bind overload, which attaches to
 * a tree already inflated from it. Either way the library builds the concrete subclass, which
 * locates the views and passes them to the constructor here. Overloads with no component argument
 * supply DataBindingUtil's default component.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class LayoutInvReqBtmSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * Declared as Button, so click and enabled state use the Button API even though the name ends in
   * Tv.
   */
  @NonNull
  public final Button deleteLineItemTv;

  /**
   * Also a Button, typed the same way as deleteLineItemTv.
   */
  @NonNull
  public final Button doneLineItemTv;

  @NonNull
  public final LinearLayout itemTypeLl;

  /**
   * The spinner's adapter and selection are not set here; callers configure it through this field.
   */
  @NonNull
  public final Spinner itemTypeSpinner;

  @NonNull
  public final View line;

  @NonNull
  public final TextView lineItemTitle;

  @NonNull
  public final TextView spinnerHeadingTv;

  /**
   * All eight views are passed already located; their order here differs from their slot order in
   * the concrete subclass, which maps each slot to the right parameter.
   */
  protected LayoutInvReqBtmSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonsLayout, Button deleteLineItemTv,
      Button doneLineItemTv, LinearLayout itemTypeLl, Spinner itemTypeSpinner, View line,
      TextView lineItemTitle, TextView spinnerHeadingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.deleteLineItemTv = deleteLineItemTv;
    this.doneLineItemTv = doneLineItemTv;
    this.itemTypeLl = itemTypeLl;
    this.itemTypeSpinner = itemTypeSpinner;
    this.line = line;
    this.lineItemTitle = lineItemTitle;
    this.spinnerHeadingTv = spinnerHeadingTv;
  }

  @NonNull
  public static LayoutInvReqBtmSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the sheet's tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInvReqBtmSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInvReqBtmSheetBinding>inflateInternal(inflater, R.layout.layout_inv_req_btm_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInvReqBtmSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the overload below passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInvReqBtmSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInvReqBtmSheetBinding>inflateInternal(inflater, R.layout.layout_inv_req_btm_sheet, null, false, component);
  }

  public static LayoutInvReqBtmSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvReqBtmSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the bottom sheet layout id, so view must be that layout's root.
    return (LayoutInvReqBtmSheetBinding)bind(component, view, R.layout.layout_inv_req_btm_sheet);
  }
}
