/*
 * Holds final references to the views of the change-password form: three labelled EditText rows
 * for the existing, new and confirm passwords, a title, a divider, and Cancel and Update text
 * views. Static inflate overloads create these views from R.layout.layout_change_password, and
 * bind overloads wrap a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call into
 * ViewDataBinding, which builds the concrete subclass and passes the located views into the
 * protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

/**
 * Abstract so callers see only the view fields, while the concrete subclass maps the layout's ids
 * onto them.
 */
public abstract class LayoutChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout confirmPasswordLayout;

  @NonNull
  public final View divider;

  /**
   * The three EditText fields are the only input views here. Cancel and Update are plain
   * TextViews, so they need click listeners from the caller to act as buttons.
   */
  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etExistingPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final LinearLayout existingLayout;

  @NonNull
  public final LinearLayout newPasswordLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmPasswordTitle;

  @NonNull
  public final TextView tvExistingTitle;

  @NonNull
  public final TextView tvNewPasswordTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateProfileTitle;

  /**
   * Parameters run in alphabetical field order. A subclass must keep this order, since swapping
   * the three EditTexts would still compile and would mix up the password inputs.
   */
  protected LayoutChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout confirmPasswordLayout, View divider, EditText etConfirmPassword,
      EditText etExistingPassword, EditText etNewPassword, LinearLayout existingLayout,
      LinearLayout newPasswordLayout, TextView tvCancel, TextView tvConfirmPasswordTitle,
      TextView tvExistingTitle, TextView tvNewPasswordTitle, TextView tvUpdate,
      TextView tvUpdateProfileTitle) {
    // The base class receives the component, root and observed field count before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.divider = divider;
    this.etConfirmPassword = etConfirmPassword;
    this.etExistingPassword = etExistingPassword;
    this.etNewPassword = etNewPassword;
    this.existingLayout = existingLayout;
    this.newPasswordLayout = newPasswordLayout;
    this.tvCancel = tvCancel;
    this.tvConfirmPasswordTitle = tvConfirmPasswordTitle;
    this.tvExistingTitle = tvExistingTitle;
    this.tvNewPasswordTitle = tvNewPasswordTitle;
    this.tvUpdate = tvUpdate;
    this.tvUpdateProfileTitle = tvUpdateProfileTitle;
  }

  @NonNull
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the fixed change-password layout. The parent and attach flag are passed
    // through as given.
    return ViewDataBinding.<LayoutChangePasswordBinding>inflateInternal(inflater, R.layout.layout_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add binding.getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the XML root's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<LayoutChangePasswordBinding>inflateInternal(inflater, R.layout.layout_change_password, null, false, component);
  }

  public static LayoutChangePasswordBinding bind(@NonNull View view) {
    // Binds to an already inflated view rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so a view from another binding layout fails the
    // cast.
    return (LayoutChangePasswordBinding)bind(component, view, R.layout.layout_change_password);
  }
}
