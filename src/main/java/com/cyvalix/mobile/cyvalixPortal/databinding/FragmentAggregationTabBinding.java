/*
 * Holds typed references to the card, the radio group and four radio buttons of the aggregation
 * tab layout, plus static factories. The inflate overloads hand R.layout.fragment_aggregation_tab
 * to inflateInternal, and bind attaches a binding to a view tree already inflated from that
 * layout. Overloads that take no component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class FragmentAggregationTabBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RadioButton rdbtnAvg;

  @NonNull
  public final RadioButton rdbtnMax;

  @NonNull
  public final RadioButton rdbtnMin;

  @NonNull
  public final RadioButton rdbtnSum;

  @NonNull
  public final RadioGroup rgAggr;

  /**
   * The four RadioButton parameters share a type, so a swapped argument compiles but binds the
   * wrong button; a subclass feeds them from its slot array.
   */
  protected FragmentAggregationTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, RadioButton rdbtnAvg, RadioButton rdbtnMax,
      RadioButton rdbtnMin, RadioButton rdbtnSum, RadioGroup rgAggr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rdbtnAvg = rdbtnAvg;
    this.rdbtnMax = rdbtnMax;
    this.rdbtnMin = rdbtnMin;
    this.rdbtnSum = rdbtnSum;
    this.rgAggr = rgAggr;
  }

  @NonNull
  public static FragmentAggregationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAggregationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root is used only
    // for layout params.
    return ViewDataBinding.<FragmentAggregationTabBinding>inflateInternal(inflater, R.layout.fragment_aggregation_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAggregationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAggregationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<FragmentAggregationTabBinding>inflateInternal(inflater, R.layout.fragment_aggregation_tab, null, false, component);
  }

  public static FragmentAggregationTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAggregationTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view belongs to fragment_aggregation_tab.
    return (FragmentAggregationTabBinding)bind(component, view, R.layout.fragment_aggregation_tab);
  }
}
