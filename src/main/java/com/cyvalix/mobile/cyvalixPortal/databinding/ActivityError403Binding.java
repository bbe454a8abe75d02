/*
 * Holds typed references to the six id-bearing views of R.layout.activity_error403: a container, a
 * placeholder image, a progress bar and three text views. The inflate and bind factories pass that
 * layout id to ViewDataBinding, which creates the concrete binding. That binding's constructor
 * sets the final fields once, so they stay fixed for the binding's lifetime.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

/**
 * Suppresses the lint check about non-constant resource IDs, because the factories below refer to
 * R.layout values.
 */
@SuppressLint("NonConstantResourceId")
public abstract class ActivityError403Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ImageView iv403Placeholder;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvForbidden;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReload;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass views in
   * this order even where the layout orders them differently.
   */
  protected ActivityError403Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout errorContainer, ImageView iv403Placeholder, ProgressBar progressbar,
      TextView tvForbidden, TextView tvMessage, TextView tvReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.iv403Placeholder = iv403Placeholder;
    this.progressbar = progressbar;
    this.tvForbidden = tvForbidden;
    this.tvMessage = tvMessage;
    this.tvReload = tvReload;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless the app set one; pass
   * attachToRoot as false when the view will be added to root later.
   */
  @NonNull
  public static ActivityError403Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityError403Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root given and attachToRoot false, root only supplies layout params and the returned
    // tree stays detached.
    return ViewDataBinding.<ActivityError403Binding>inflateInternal(inflater, R.layout.activity_error403, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityError403Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityError403Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller has to attach the returned root view before it is shown.
    return ViewDataBinding.<ActivityError403Binding>inflateInternal(inflater, R.layout.activity_error403, null, false, component);
  }

  public static ActivityError403Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityError403Binding bind(@NonNull View view, @Nullable Object component) {
    // Only for a view that was inflated from activity_error403; the layout id picks the binding
    // class that the result is cast to.
    return (ActivityError403Binding)bind(component, view, R.layout.activity_error403);
  }
}
