/*
 * Holds typed references to six views of the date_filter_custom_view layout, two CardViews and
 * four TextViews, and offers static factories that create an instance either by inflating that
 * layout or by attaching to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.date_filter_custom_view, and both bind overloads
 * end in ViewDataBinding.bind; the shorter overloads only supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class DateFilterCustomViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView aggrValueId;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView dataAgg;

  @NonNull
  public final TextView firstRadioBtn;

  @NonNull
  public final TextView secondRadioBtn;

  /**
   * A subclass must pass the views in this parameter order, because each one is stored straight
   * into the final field of the same name and cannot be replaced later.
   */
  protected DateFilterCustomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aggrValueId, CardView cardView, CardView cardView2, TextView dataAgg,
      TextView firstRadioBtn, TextView secondRadioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aggrValueId = aggrValueId;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.dataAgg = dataAgg;
    this.firstRadioBtn = firstRadioBtn;
    this.secondRadioBtn = secondRadioBtn;
  }

  @NonNull
  public static DateFilterCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateFilterCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateFilterCustomViewBinding>inflateInternal(inflater, R.layout.date_filter_custom_view, root, attachToRoot, component);
  }

  @NonNull
  public static DateFilterCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateFilterCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view is returned unattached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<DateFilterCustomViewBinding>inflateInternal(inflater, R.layout.date_filter_custom_view, null, false, component);
  }

  public static DateFilterCustomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateFilterCustomViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DateFilterCustomViewBinding)bind(component, view, R.layout.date_filter_custom_view);
  }
}
