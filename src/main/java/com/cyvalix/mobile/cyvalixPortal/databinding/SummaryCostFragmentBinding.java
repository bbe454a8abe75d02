package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostStatusView;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostTabView;

/**
 * Holds the two cost views of summary_cost_fragment.
 */
public abstract class SummaryCostFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CyvalixCostStatusView fcsv;

  @NonNull
  public final CyvalixCostTabView fctv;

  /**
   * Both views are stored as given and never reassigned, so each field keeps the view from the
   * first bind.
   */
  protected SummaryCostFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CyvalixCostStatusView fcsv, CyvalixCostTabView fctv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcsv = fcsv;
    this.fctv = fctv;
  }

  @NonNull
  public static SummaryCostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters registered for it apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>
   * This method is deprecated. Use the {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} version of this method (with one fewer argument)
   * instead.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static SummaryCostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<SummaryCostFragmentBinding>inflateInternal(inflater, R.layout.summary_cost_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryCostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. No parent is given, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>
   * This method is deprecated. Use the {@link #inflate(LayoutInflater)} version
   * of this method (with one fewer argument) instead.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static SummaryCostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned detached, and the caller must attach getRoot().
    return ViewDataBinding.<SummaryCostFragmentBinding>inflateInternal(inflater, R.layout.summary_cost_fragment, null, false, component);
  }

  @NonNull
  public static SummaryCostFragmentBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>
   * This method is deprecated. Use the {@link #bind(View)} version of this method
   * (with one fewer argument) instead.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static SummaryCostFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a summary_cost_fragment tree. The cast relies on that layout
    // id.
    return (SummaryCostFragmentBinding)bind(component, view, R.layout.summary_cost_fragment);
  }
}
