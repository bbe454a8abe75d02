/*
 * Gives typed, final access to the change-password screen's views and provides the static ways to
 * create it. Each inflate overload ends in inflateInternal with the same layout, and both bind
 * overloads end in the library's bind call. So every instance is built through the library, which
 * creates the concrete subclass and passes the found views to the protected constructor. The
 * shorter overloads only fill in the default binding component before delegating.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalix_ui.profile.profile.ui.CyvalixChangePasswordView;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unchecked")
public abstract class ChangePasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Toolbar createToolbar;

  @NonNull
  public final CyvalixChangePasswordView settingField;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The views arrive already found and cast, so this only stores them. _localFieldCount tells the
   * parent how many observed fields to track.
   */
  protected ChangePasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnClose, Button btnSubmit, Toolbar createToolbar,
      CyvalixChangePasswordView settingField, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.createToolbar = createToolbar;
    this.settingField = settingField;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Uses the default component, so a caller that needs its own component must use the deprecated
   * four-argument form.
   */
  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null, the result
    // stays detached.
    return ViewDataBinding.<ChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.change_password_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached to nothing until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.change_password_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. Unlike inflate,
   * the result is not marked non-null.
   */
  public static ChangePasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library matching the view against change_password_layout, which is
    // passed here.
    return (ChangePasswordLayoutBinding)bind(component, view, R.layout.change_password_layout);
  }
}
