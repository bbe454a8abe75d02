/*
 * Exposes the app bar, container, title, toolbar and progress bar of R.layout.activity_edit_form
 * as final fields. Every inflate path reaches inflateInternal, and every bind path reaches the
 * base bind, with that layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() before delegating.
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

public abstract class ActivityEditFormBinding extends ViewDataBinding {
  /**
   * The annotation applies to appbar. All five view fields are final and assigned only in the
   * constructor.
   */
  @NonNull

  public final AppBarLayout appbar;

  @NonNull

  public final FrameLayout editContainer;

  @NonNull

  public final TextView editTitle;

  /**
   * An AppCompat Toolbar, the type accepted by AppCompatActivity.setSupportActionBar.
   */
  @NonNull

  public final Toolbar editToolbar;

  /**
   * Visibility of this bar is left to the caller; nothing here changes it.
   */
  @NonNull

  public final ProgressBar progressBar;

  /**
   * Passes the first three arguments to ViewDataBinding, then stores the five views in declaration
   * order without checking them for null.
   */
  protected ActivityEditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppBarLayout appbar, FrameLayout editContainer,
                                    TextView editTitle, Toolbar editToolbar, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.editContainer = editContainer;
    this.editTitle = editTitle;
    this.editToolbar = editToolbar;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityEditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root before the binding
    // is returned.
    return ViewDataBinding.<ActivityEditFormBinding>inflateInternal(inflater, R.layout.activity_edit_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which uses a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached; the caller must attach its root view for it to be displayed.
    return ViewDataBinding.<ActivityEditFormBinding>inflateInternal(inflater, R.layout.activity_edit_form, null, false, component);
  }

  public static ActivityEditFormBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast is valid only when the view was inflated from activity_edit_form.
    return (ActivityEditFormBinding)bind(component, view, R.layout.activity_edit_form);
  }
}
