/*
 * Gives typed access to the views of layout_filter_picker: an app bar with a Toolbar, label and
 * value TextViews, LinearLayout containers, three EditTexts, a Spinner, a RadioGroup, two
 * RadioButtons, two plain Views, a Button and the root ConstraintLayout. Each is a final field
 * assigned once in the protected constructor. The static inflate methods create the layout, and
 * the bind methods wrap a root that is already inflated. Overloads without a component argument
 * pass DataBindingUtil's default component to their deprecated twins, which delegate to
 * ViewDataBinding. The class is abstract, so a subclass must locate the views and pass them in.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unchecked")
public abstract class LayoutFilterPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RadioButton bFalse;

  @NonNull
  public final RadioButton bTrue;

  @NonNull
  public final LinearLayout betweenValue;

  @NonNull
  public final RadioGroup booleanValue;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout dateTimeValue;

  @NonNull
  public final LinearLayout dateValue;

  @NonNull
  public final Button dialogOkFilterPicker;

  /**
   * Typed only as View, so callers get no widget-specific methods from divider or divider1 without
   * a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  /**
   * enumVal is the only Spinner here; multiSpinnerTxt, despite its name, is a plain TextView.
   */
  @NonNull
  public final Spinner enumVal;

  @NonNull
  public final TextView fieldName;

  @NonNull
  public final TextView fieldNameTitle;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final LinearLayout fromDateTime;

  @NonNull
  public final TextView fromTime;

  @NonNull
  public final LinearLayout fromToDateTimeValue;

  @NonNull
  public final LinearLayout fromToDateValue;

  /**
   * The three EditTexts are valueContent, fromValueContent and toValueContent; every other text
   * holder in this class is a TextView, which offers no text entry unless set up for it.
   */
  @NonNull
  public final EditText fromValueContent;

  @NonNull
  public final TextView fromValueDate;

  @NonNull
  public final TextView lookupVal;

  /**
   * mainFrame is also the layout's root view, kept in slot 0 of the subclass's binding array, so
   * it is both a named field and the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout mainFrame;

  @NonNull
  public final TextView multiSpinnerTxt;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final TextView operatorTitle;

  @NonNull
  public final TextView singleDate;

  @NonNull
  public final LinearLayout singleDateTime;

  @NonNull
  public final TextView singleDateValue;

  @NonNull
  public final TextView singleTime;

  @NonNull
  public final TextView sortFilterTitle;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, so a cast to the framework
   * class would fail.
   */
  @NonNull
  public final Toolbar sortFilterToolbar;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final LinearLayout toDateTime;

  @NonNull
  public final TextView toTime;

  @NonNull
  public final EditText toValueContent;

  @NonNull
  public final TextView toValueDate;

  @NonNull
  public final EditText valueContent;

  @NonNull
  public final TextView valueTitle;

  /**
   * The parameters are sorted by name in plain character order, which is why bTrue comes before
   * betweenValue. A subclass must pass views in exactly this order, and because many neighbouring
   * parameters share a type, for example the run of TextViews from singleDate to sortFilterTitle,
   * a swap between them would still compile and wire the wrong view to a field.
   */
  protected LayoutFilterPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RadioButton bFalse, RadioButton bTrue, LinearLayout betweenValue,
      RadioGroup booleanValue, LinearLayout buttonLayout, LinearLayout dateTimeValue,
      LinearLayout dateValue, Button dialogOkFilterPicker, View divider, View divider1,
      Spinner enumVal, TextView fieldName, TextView fieldNameTitle, TextView fromDate,
      LinearLayout fromDateTime, TextView fromTime, LinearLayout fromToDateTimeValue,
      LinearLayout fromToDateValue, EditText fromValueContent, TextView fromValueDate,
      TextView lookupVal, ConstraintLayout mainFrame, TextView multiSpinnerTxt,
      TextView operatorName, TextView operatorTitle, TextView singleDate,
      LinearLayout singleDateTime, TextView singleDateValue, TextView singleTime,
      TextView sortFilterTitle, Toolbar sortFilterToolbar, TextView toDate, LinearLayout toDateTime,
      TextView toTime, EditText toValueContent, TextView toValueDate, EditText valueContent,
      TextView valueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bFalse = bFalse;
    this.bTrue = bTrue;
    this.betweenValue = betweenValue;
    this.booleanValue = booleanValue;
    this.buttonLayout = buttonLayout;
    this.dateTimeValue = dateTimeValue;
    this.dateValue = dateValue;
    this.dialogOkFilterPicker = dialogOkFilterPicker;
    this.divider = divider;
    this.divider1 = divider1;
    this.enumVal = enumVal;
    this.fieldName = fieldName;
    this.fieldNameTitle = fieldNameTitle;
    this.fromDate = fromDate;
    this.fromDateTime = fromDateTime;
    this.fromTime = fromTime;
    this.fromToDateTimeValue = fromToDateTimeValue;
    this.fromToDateValue = fromToDateValue;
    this.fromValueContent = fromValueContent;
    this.fromValueDate = fromValueDate;
    this.lookupVal = lookupVal;
    this.mainFrame = mainFrame;
    this.multiSpinnerTxt = multiSpinnerTxt;
    this.operatorName = operatorName;
    this.operatorTitle = operatorTitle;
    this.singleDate = singleDate;
    this.singleDateTime = singleDateTime;
    this.singleDateValue = singleDateValue;
    this.singleTime = singleTime;
    this.sortFilterTitle = sortFilterTitle;
    this.sortFilterToolbar = sortFilterToolbar;
    this.toDate = toDate;
    this.toDateTime = toDateTime;
    this.toTime = toTime;
    this.toValueContent = toValueContent;
    this.toValueDate = toValueDate;
    this.valueContent = valueContent;
    this.valueTitle = valueTitle;
  }

  /**
   * Passes the default component; root, when given, supplies layout params even if attachToRoot is
   * false.
   */
  @NonNull
  public static LayoutFilterPickerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutFilterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterPickerBinding>inflateInternal(inflater, R.layout.layout_filter_picker, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned view is detached and must be added to a container
   * by the caller.
   */
  @NonNull
  public static LayoutFilterPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, is deprecated.
   * Use DataBindingUtil.inflate() with default component. Such as,
   * DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent).
  */
  @Deprecated
  @NonNull
  public static LayoutFilterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterPickerBinding>inflateInternal(inflater, R.layout.layout_filter_picker, null, false, component);
  }

  /**
   * For a view that is already inflated from layout_filter_picker; no new views are created.
   */
  @NonNull
  public static LayoutFilterPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, is deprecated.
   * Use DataBindingUtil.bind() with default component. Such as,
   * DataBindingUtil.bind(android.view.View, DataBindingComponent).
  */
  @Deprecated
  @NonNull
  public static LayoutFilterPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFilterPickerBinding)bind(component, view, R.layout.layout_filter_picker);
  }
}
