/*
 * Exposes the views of the base_form_fragment layout: action and cancel buttons, a LinearLayout
 * named buttonsLayout, a form spinner with its own LinearLayout, and the CyvalixFormView. Creation
 * routes through inflate or bind, each reaching ViewDataBinding with R.layout.base_form_fragment,
 * and the overloads without a component argument fill in DataBindingUtil's default.
 */
package com.cyvalix.mobile.cyvalix_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalix_ui.R;
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.formView.CyvalixFormView;

/**
 * Handles to base_form_fragment views. baseFormView is typed CyvalixFormView, so the layout must
 * declare that class under this id.
 */
public abstract class BaseFormFragmentBinding extends ViewDataBinding {
  public final Button actionButton;

  public final CyvalixFormView baseFormView;

  public final LinearLayout buttonsLayout;

  public final Button cancelButton;

  public final Spinner formSpinner;

  public final LinearLayout formSpinnerLl;

  protected BaseFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, CyvalixFormView baseFormView, LinearLayout buttonsLayout,
      Button cancelButton, Spinner formSpinner, LinearLayout formSpinnerLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.baseFormView = baseFormView;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.formSpinner = formSpinner;
    this.formSpinnerLl = formSpinnerLl;
  }

  /**
   * With attachToRoot true the inflated layout is added to root immediately; with false, root only
   * supplies layout parameters and the caller adds the view later.
   */
  public static BaseFormFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFormFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BaseFormFragmentBinding>inflateInternal(inflater, R.layout.base_form_fragment, root, attachToRoot, component);
  }

  public static BaseFormFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFormFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Detached inflation: no parent and no attach, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<BaseFormFragmentBinding>inflateInternal(inflater, R.layout.base_form_fragment, null, false, component);
  }

  /**
   * Intended for a root view already inflated from base_form_fragment, as bind looks up the
   * binding registered for that layout id.
   */
  public static BaseFormFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFormFragmentBinding bind(View view, Object component) {
    return (BaseFormFragmentBinding)bind(component, view, R.layout.base_form_fragment);
  }
}
