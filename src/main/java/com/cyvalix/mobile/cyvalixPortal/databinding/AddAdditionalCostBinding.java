/*
 * Binds the add_additional_cost layout: a dialog title, two labelled text inputs for a custom name
 * and a cost value, and cancel and save buttons. Callers create it with one of the inflate
 * overloads or attach it to an existing view tree with bind. The ViewDataBinding base class does
 * the inflating or lookup and hands the located views to the protected constructor, which keeps
 * them in final fields.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class AddAdditionalCostBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCostLbl;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView costLbl;

  @NonNull
  public final EditText costValue;

  @NonNull
  public final EditText customName;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button save;

  /**
   * costValue and customName are both EditText, so swapping them would compile yet point each
   * field at the other input; the subclass must pass them in this order.
   */
  protected AddAdditionalCostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCostLbl, Button cancel, TextView costLbl, EditText costValue, EditText customName,
      TextView dialogTitle, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCostLbl = addCostLbl;
    this.cancel = cancel;
    this.costLbl = costLbl;
    this.costValue = costValue;
    this.customName = customName;
    this.dialogTitle = dialogTitle;
    this.save = save;
  }

  @NonNull
  public static AddAdditionalCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddAdditionalCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates add_additional_cost through the base class and returns the binding for the new
    // tree.
    return ViewDataBinding.<AddAdditionalCostBinding>inflateInternal(inflater, R.layout.add_additional_cost, root, attachToRoot, component);
  }

  @NonNull
  public static AddAdditionalCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddAdditionalCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned card stands alone.
    return ViewDataBinding.<AddAdditionalCostBinding>inflateInternal(inflater, R.layout.add_additional_cost, null, false, component);
  }

  public static AddAdditionalCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAdditionalCostBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the right binding for an existing view, and the
    // result is cast to this type.
    return (AddAdditionalCostBinding)bind(component, view, R.layout.add_additional_cost);
  }
}
