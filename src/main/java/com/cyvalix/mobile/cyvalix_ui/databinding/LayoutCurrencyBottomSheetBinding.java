/*
 * Provides handles to the layout_currency_bottom_sheet views: a title TextView, a currency-change
 * message TextView, a plain View named line, and a RecyclerView. The static inflate and bind
 * methods build or attach the binding for that layout, and every overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component.
 */
package com.cyvalix.mobile.cyvalix_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalix_ui.R;

public abstract class LayoutCurrencyBottomSheetBinding extends ViewDataBinding {
  public final TextView bottomSheetTitle;

  public final TextView currencyChangeMsg;

  public final View line;

  public final RecyclerView rview;

  /**
   * All four views are passed in by the concrete binding after it locates them, and stay fixed for
   * the binding's lifetime since the fields are final.
   */
  protected LayoutCurrencyBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomSheetTitle, TextView currencyChangeMsg, View line,
      RecyclerView rview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetTitle = bottomSheetTitle;
    this.currencyChangeMsg = currencyChangeMsg;
    this.line = line;
    this.rview = rview;
  }

  public static LayoutCurrencyBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root at once; false uses root only for layout
    // parameters and leaves adding to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCurrencyBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutCurrencyBottomSheetBinding>inflateInternal(inflater, R.layout.layout_currency_bottom_sheet, root, attachToRoot, component);
  }

  public static LayoutCurrencyBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCurrencyBottomSheetBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutCurrencyBottomSheetBinding>inflateInternal(inflater, R.layout.layout_currency_bottom_sheet, null, false, component);
  }

  public static LayoutCurrencyBottomSheetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCurrencyBottomSheetBinding bind(View view,
      Object component) {
    return (LayoutCurrencyBottomSheetBinding)bind(component, view, R.layout.layout_currency_bottom_sheet);
  }
}
