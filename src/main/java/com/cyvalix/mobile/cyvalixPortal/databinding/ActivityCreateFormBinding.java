/*
 * Exposes the app bar, container, title, toolbar and progress bar of R.layout.activity_create_form
 * as final fields. The three-argument and one-argument inflate overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts. Those
 * counterparts call inflateInternal with the fixed layout id, and bind delegates the same way to
 * the base bind.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityCreateFormBinding extends ViewDataBinding {
  /**
   * The annotation applies to appbar. All five view fields are final and assigned only in the
   * constructor.
   */
  @NonNull

  public final AppBarLayout appbar;

  @NonNull

  public final FrameLayout createContainer;

  @NonNull

  public final TextView createTitle;

  /**
   * An AppCompat Toolbar, the type that AppCompatActivity.setSupportActionBar expects.
   */
  @NonNull

  public final Toolbar createToolbar;

  /**
   * The binding does not show or hide this bar; visibility is managed by the caller.
   */
  @NonNull

  public final ProgressBar progressBar;

  /**
   * Passes the first three arguments to ViewDataBinding and stores the five views in declaration
   * order, with no null check.
   */
  protected ActivityCreateFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppBarLayout appbar, FrameLayout createContainer,
                                      TextView createTitle, Toolbar createToolbar,
                                      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.createContainer = createContainer;
    this.createTitle = createTitle;
    this.createToolbar = createToolbar;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityCreateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is accepted. In that case attachToRoot has no effect and no parent layout
    // parameters are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding keeps the inflated views; its top-level view comes from the base
    // getRoot().
    return ViewDataBinding.<ActivityCreateFormBinding>inflateInternal(inflater, R.layout.activity_create_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFormBinding>inflateInternal(inflater, R.layout.activity_create_form, null, false, component);
  }

  public static ActivityCreateFormBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from activity_create_form.
    return (ActivityCreateFormBinding)bind(component, view, R.layout.activity_create_form);
  }
}
