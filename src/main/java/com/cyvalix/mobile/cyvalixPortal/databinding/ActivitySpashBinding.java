/*
 * Exposes six views of the activity_spash layout as non-null final fields, with static factories
 * to create or attach the binding. Every inflate path reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_spash, and the bind path casts the result of ViewDataBinding.bind.
 * ActivitySpashBindingImpl supplies the views and passes 0 observed fields.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class ActivitySpashBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  @NonNull
  public final LinearLayout downloadProgressLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView splashLogo;

  /**
   * Parameter order is the contract with ActivitySpashBindingImpl, which passes slots 2, 3, 5, 0,
   * 4 and 1 of its bindings array in this order.
   */
  protected ActivitySpashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName, LinearLayout downloadProgressLayout, TextView label,
      RelativeLayout mainContainer, ProgressBar progressBar, ImageView splashLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.downloadProgressLayout = downloadProgressLayout;
    this.label = label;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
    this.splashLogo = splashLogo;
  }

  @NonNull
  public static ActivitySpashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters, but the view is
    // not added to it.
    return ViewDataBinding.<ActivitySpashBinding>inflateInternal(inflater, R.layout.activity_spash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view comes back detached.
    return ViewDataBinding.<ActivitySpashBinding>inflateInternal(inflater, R.layout.activity_spash, null, false, component);
  }

  public static ActivitySpashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpashBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is the root of an inflated activity_spash layout, because the cast
    // depends on it.
    return (ActivitySpashBinding)bind(component, view, R.layout.activity_spash);
  }
}
