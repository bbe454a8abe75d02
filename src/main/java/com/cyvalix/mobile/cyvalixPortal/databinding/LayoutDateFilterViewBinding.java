/*
 * Gives typed access to the views of layout_date_filter_view: two CardViews, two TextViews, a
 * RadioGroup and six RadioButtons, each a final field set once in the protected constructor. The
 * static inflate methods create that layout, and the bind methods wrap a root view that is already
 * inflated. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, and that twin delegates to ViewDataBinding. The class is
 * abstract, so instances come from a subclass that finds the views and passes them in.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

@SuppressWarnings("unchecked")
public abstract class LayoutDateFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView aggrValueId;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView dataAgg;

  @NonNull
  public final RadioGroup dayRdBtnGrp;

  /**
   * dayRdBtnGrp and the six RadioButtons are separate fields, and this class links them in no way;
   * which buttons sit inside the group depends on the layout.
   */
  @NonNull
  public final RadioButton fifthRadioBtn;

  @NonNull
  public final RadioButton firstRadioBtn;

  @NonNull
  public final RadioButton fourthRadioBtn;

  @NonNull
  public final RadioButton secondRadioBtn;

  @NonNull
  public final RadioButton sixthRadioBtn;

  @NonNull
  public final RadioButton thirdRadioBtn;

  protected LayoutDateFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aggrValueId, CardView cardView, CardView cardView2, TextView dataAgg,
      RadioGroup dayRdBtnGrp, RadioButton fifthRadioBtn, RadioButton firstRadioBtn,
      RadioButton fourthRadioBtn, RadioButton secondRadioBtn, RadioButton sixthRadioBtn,
      RadioButton thirdRadioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aggrValueId = aggrValueId;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.dataAgg = dataAgg;
    this.dayRdBtnGrp = dayRdBtnGrp;
    this.fifthRadioBtn = fifthRadioBtn;
    this.firstRadioBtn = firstRadioBtn;
    this.fourthRadioBtn = fourthRadioBtn;
    this.secondRadioBtn = secondRadioBtn;
    this.sixthRadioBtn = sixthRadioBtn;
    this.thirdRadioBtn = thirdRadioBtn;
  }

  /**
   * Uses the default component; with attachToRoot true the new view is added to root, and a
   * non-null root still supplies layout params when it is not attached.
   */
  @NonNull
  public static LayoutDateFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, is deprecated.
   * Use DataBindingUtil.inflate() with default component. Such as,
   * DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent).
  */
  @Deprecated
  @NonNull
  public static LayoutDateFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDateFilterViewBinding>inflateInternal(inflater, R.layout.layout_date_filter_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and the
   * caller must add it to a container itself.
   */
  @NonNull
  public static LayoutDateFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, is deprecated.
   * Use DataBindingUtil.inflate() with default component. Such as,
   * DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent).
  */
  @Deprecated
  @NonNull
  public static LayoutDateFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDateFilterViewBinding>inflateInternal(inflater, R.layout.layout_date_filter_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_date_filter_view instead of inflating a new one.
   */
  @NonNull
  public static LayoutDateFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, is deprecated.
   * Use DataBindingUtil.bind() with default component. Such as,
   * DataBindingUtil.bind(android.view.View, DataBindingComponent).
  */
  @Deprecated
  @NonNull
  public static LayoutDateFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDateFilterViewBinding)bind(component, view, R.layout.layout_date_filter_view);
  }
}
