/*
 * Holds typed references to the views of the summary_cost_list_fragment layout and gives static
 * entry points that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fills one in from DataBindingUtil.getDefaultComponent()
 * and delegates to the overload that takes one. Every path then ends in one of two ViewDataBinding
 * helpers, inflateInternal or bind, which return an instance of this type. A subclass locates the
 * views and passes them to the protected constructor, which stores them in the public final
 * fields.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostListView;

/**
 * Abstract, so only a subclass that has found the views in the hierarchy can build an instance;
 * callers get one through inflate or bind.
 */
public abstract class SummaryCostListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final LinearLayout doneBtnLayout;

  @NonNull
  public final LinearLayout doneLayout;

  @NonNull
  public final CardView fcUpdate;

  /**
   * Declared as the app's CyvalixCostListView, so the view carrying this id in the layout must be
   * that class or a subclass for the cast made when the binding is built to succeed.
   */
  @NonNull
  public final CyvalixCostListView fclv;

  @NonNull
  public final TextView totalCostLbl;

  @NonNull
  public final TextView totalCostValTv;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final RelativeLayout updateLayout;

  /**
   * Takes every view already resolved and cast. Several parameters share a type (three
   * LinearLayouts, two Buttons, two TextViews), so a caller that swaps two of them still compiles
   * but wires the wrong view into a field.
   */
  protected SummaryCostListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, Button doneBtn, LinearLayout doneBtnLayout,
      LinearLayout doneLayout, CardView fcUpdate, CyvalixCostListView fclv, TextView totalCostLbl,
      TextView totalCostValTv, LinearLayout totalLayout, RelativeLayout updateLayout) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.doneBtn = doneBtn;
    this.doneBtnLayout = doneBtnLayout;
    this.doneLayout = doneLayout;
    this.fcUpdate = fcUpdate;
    this.fclv = fclv;
    this.totalCostLbl = totalCostLbl;
    this.totalCostValTv = totalCostValTv;
    this.totalLayout = totalLayout;
    this.updateLayout = updateLayout;
  }

  @NonNull
  public static SummaryCostListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.summary_cost_list_fragment, viewGroup, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static SummaryCostListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is detached and gets no
    // layout parameters from a parent; the caller must add it to a view hierarchy.
    return ViewDataBinding.<SummaryCostListFragmentBinding>inflateInternal(inflater, R.layout.summary_cost_list_fragment, null, false, component);
  }

  @NonNull
  public static SummaryCostListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.summary_cost_list_fragment, viewGroup, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static SummaryCostListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SummaryCostListFragmentBinding>inflateInternal(inflater, R.layout.summary_cost_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryCostListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static SummaryCostListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the cast holds
    // only when that view is the root of summary_cost_list_fragment.
    return (SummaryCostListFragmentBinding)bind(component, view, R.layout.summary_cost_list_fragment);
  }
}
