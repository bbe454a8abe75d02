/*
 * Holds typed references to the eleven views of a line item layout: a title, a type row with icon
 * and text, a show-more image, a reserved row, store name and quantity blocks (each a
 * ConstraintLayout holding a TextView), and a divider. An inflate overload inflates the line item
 * layout; a bind overload attaches to a tree already inflated from it. Either way the library
 * creates the concrete subclass that finds the views and passes them in. Overloads without a
 * component supply DataBindingUtil's default one.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class LayoutIrLineitemBinding extends ViewDataBinding {
  /**
   * Container for tvQty; toggling its visibility hides the quantity text along with it.
   */
  @NonNull
  public final ConstraintLayout clQty;

  /**
   * Container for tvStorename, in the same way clQty holds tvQty.
   */
  @NonNull
  public final ConstraintLayout clStorename;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView inventoryType;

  @NonNull
  public final ImageView itemTypeIcon;

  /**
   * Only a reference is held; no click handler is attached here.
   */
  @NonNull
  public final ImageView ivShowMore;

  /**
   * Reserved row, typed as LinearLayout so callers can add or hide children.
   */
  @NonNull
  public final LinearLayout llReserved;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvStorename;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout typeLl;

  /**
   * All eleven views are passed already located; this parameter order differs from the slot order
   * the concrete subclass uses, and that subclass does the matching.
   */
  protected LayoutIrLineitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clQty, ConstraintLayout clStorename, View divider, TextView inventoryType,
      ImageView itemTypeIcon, ImageView ivShowMore, LinearLayout llReserved, TextView tvQty,
      TextView tvStorename, TextView tvTitle, LinearLayout typeLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQty = clQty;
    this.clStorename = clStorename;
    this.divider = divider;
    this.inventoryType = inventoryType;
    this.itemTypeIcon = itemTypeIcon;
    this.ivShowMore = ivShowMore;
    this.llReserved = llReserved;
    this.tvQty = tvQty;
    this.tvStorename = tvStorename;
    this.tvTitle = tvTitle;
    this.typeLl = typeLl;
  }

  @NonNull
  public static LayoutIrLineitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item tree is added to root; with false, root only supplies layout
    // parameters, which list adapters commonly pass as the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIrLineitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIrLineitemBinding>inflateInternal(inflater, R.layout.layout_ir_lineitem, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIrLineitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the overload below passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIrLineitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIrLineitemBinding>inflateInternal(inflater, R.layout.layout_ir_lineitem, null, false, component);
  }

  public static LayoutIrLineitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIrLineitemBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is by the line item layout id, so view has to be the root of that layout.
    return (LayoutIrLineitemBinding)bind(component, view, R.layout.layout_ir_lineitem);
  }
}
