/*
 * Holds the views of the day-range tab: a card, an aggregation label and a radio group with six
 * radio buttons named for today, yesterday and the last 2, 7, 15 and 30 days. Static factories
 * inflate the day-tab layout or bind an existing view, and the non-deprecated ones supply the
 * default binding component. Code that reads the selected range goes through the public button
 * fields or through the group directly.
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

public abstract class FragmentDayTabBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView dataAgg;

  @NonNull
  public final RadioGroup dayRdBtnGrp;

  @NonNull
  public final RadioButton rdbtnLast15days;

  @NonNull
  public final RadioButton rdbtnLast2days;

  @NonNull
  public final RadioButton rdbtnLast30days;

  @NonNull
  public final RadioButton rdbtnLast7days;

  @NonNull
  public final RadioButton rdbtnToday;

  @NonNull
  public final RadioButton rdbtnYesterday;

  /**
   * Parameters follow alphabetical field names, so rdbtnLast15days comes before rdbtnLast2days,
   * and the subclass maps its slots by this order, not by slot number.
   */
  protected FragmentDayTabBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView2, TextView dataAgg, RadioGroup dayRdBtnGrp, RadioButton rdbtnLast15days, RadioButton rdbtnLast2days, RadioButton rdbtnLast30days, RadioButton rdbtnLast7days, RadioButton rdbtnToday, RadioButton rdbtnYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.dataAgg = dataAgg;
    this.dayRdBtnGrp = dayRdBtnGrp;
    this.rdbtnLast15days = rdbtnLast15days;
    this.rdbtnLast2days = rdbtnLast2days;
    this.rdbtnLast30days = rdbtnLast30days;
    this.rdbtnLast7days = rdbtnLast7days;
    this.rdbtnToday = rdbtnToday;
    this.rdbtnYesterday = rdbtnYesterday;
  }

  @NonNull
  public static FragmentDayTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegating with the default component keeps one code path for all inflation, with the
    // four-argument overload doing the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDayTabBinding>inflateInternal(inflater, R.layout.fragment_day_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDayTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDayTabBinding>inflateInternal(inflater, R.layout.fragment_day_tab, null, false, component);
  }

  public static FragmentDayTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDayTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the given view.
    return (FragmentDayTabBinding)bind(component, view, R.layout.fragment_day_tab);
  }
}
