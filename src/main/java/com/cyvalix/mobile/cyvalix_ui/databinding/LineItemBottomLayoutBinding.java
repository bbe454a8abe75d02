/*
 * Keeps final references to the seven views of the line_item_bottom_layout resource: two
 * LinearLayouts, two Buttons, a plain View, a TextView and a NestedScrollView. It offers static
 * factories that inflate the resource or bind a tree built from it. Overloads without a component
 * substitute DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those
 * overloads alone call inflateInternal or bind, with R.layout.line_item_bottom_layout. A subclass
 * resolves the views and passes them to the protected constructor.
 */
package com.cyvalix.mobile.cyvalix_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalix_ui.R;

public abstract class LineItemBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Button deleteLineItemTv;

  @NonNull
  public final Button doneLineItemTv;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lineItemParent;

  @NonNull
  public final TextView lineItemTitle;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * buttonsLayout and lineItemParent are both LinearLayouts, deleteLineItemTv and doneLineItemTv
   * are both Buttons, and line accepts any View. The compiler therefore checks the argument order
   * only in part, and a swap inside either pair would go unnoticed.
   */
  protected LineItemBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsLayout, Button deleteLineItemTv, Button doneLineItemTv, View line,
      LinearLayout lineItemParent, TextView lineItemTitle, NestedScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.deleteLineItemTv = deleteLineItemTv;
    this.doneLineItemTv = doneLineItemTv;
    this.line = line;
    this.lineItemParent = lineItemParent;
    this.lineItemTitle = lineItemTitle;
    this.scroll = scroll;
  }

  @NonNull
  public static LineItemBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it lends layout parameters to the new tree; the tree is added to root
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LineItemBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LineItemBottomLayoutBinding>inflateInternal(inflater, R.layout.line_item_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LineItemBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LineItemBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back without a parent, so the caller must attach the binding's root before it
    // is shown.
    return ViewDataBinding.<LineItemBottomLayoutBinding>inflateInternal(inflater, R.layout.line_item_bottom_layout, null, false, component);
  }

  public static LineItemBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineItemBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from line_item_bottom_layout,
    // since lookup is keyed by that layout id.
    return (LineItemBottomLayoutBinding)bind(component, view, R.layout.line_item_bottom_layout);
  }
}
