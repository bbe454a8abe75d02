/*
 * Holds typed references to the views of the update-profile screen, so callers can reach the
 * toolbar, the form fields, the language spinner, the progress view and the two buttons without
 * looking each one up by id. An instance comes from one of the static inflate methods, which build
 * the view tree from R.layout.activity_update_profile, or from bind, which wraps a tree that
 * already exists. Both routes end in the ViewDataBinding base class, which creates the concrete
 * subclass and passes each located view into the protected constructor. Every field is final and
 * marked non-null, so it is set once and never reassigned.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixCommonPbView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract, so the instance callers get is the concrete subclass that maps the layout's views into
 * constructor arguments, while callers only deal with this type.
 */
public abstract class ActivityUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTimeZone;

  @NonNull
  public final CyvalixCommonPbView fcpv;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final Spinner spLanguage;

  @NonNull
  public final LinearLayout timeZoneLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvLanguageTitle;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvTimeZoneTitle;

  @NonNull
  public final Toolbar updateProfileToolbar;

  /**
   * Stores each view in its matching field. Several parameters share a type (five EditText, six
   * LinearLayout, seven TextView), so a swapped argument would still compile but wire a field to
   * the wrong view; the subclass must pass them in exactly this order.
   */
  protected ActivityUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnClose, Button btnSubmit, LinearLayout emailLayout,
      EditText etEmail, EditText etLocation, EditText etName, EditText etPhone, EditText etTimeZone,
      CyvalixCommonPbView fcpv, LinearLayout languageLayout, LinearLayout locationLayout,
      LinearLayout nameLayout, LinearLayout phoneLayout, Spinner spLanguage,
      LinearLayout timeZoneLayout, TextView toolbarTitle, TextView tvEmailTitle,
      TextView tvLanguageTitle, TextView tvLocationTitle, TextView tvNameTitle,
      TextView tvPhoneTitle, TextView tvTimeZoneTitle, Toolbar updateProfileToolbar) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.emailLayout = emailLayout;
    this.etEmail = etEmail;
    this.etLocation = etLocation;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etTimeZone = etTimeZone;
    this.fcpv = fcpv;
    this.languageLayout = languageLayout;
    this.locationLayout = locationLayout;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.spLanguage = spLanguage;
    this.timeZoneLayout = timeZoneLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvLanguageTitle = tvLanguageTitle;
    this.tvLocationTitle = tvLocationTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTimeZoneTitle = tvTimeZoneTitle;
    this.updateProfileToolbar = updateProfileToolbar;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the new tree is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates activity_update_profile and returns the binding attached to the new
    // tree.
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the null-parent, non-attaching path, so the returned root view has no container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, null, false, component);
  }

  public static ActivityUpdateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view, and the result
    // is cast to this type.
    return (ActivityUpdateProfileBinding)bind(component, view, R.layout.activity_update_profile);
  }
}
