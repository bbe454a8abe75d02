/*
 * Holds the views of a custom module screen: an app bar and toolbar with a title and back image,
 * plus a ComposeView. All views are final and set once in the protected constructor. Callers get
 * an instance through the static methods: the inflate overloads go to inflateInternal with
 * custom_module_frag, and the bind overloads go to the library's bind call with the same layout.
 * The overloads without a component argument fill in the default component.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unchecked")
public abstract class CustomModuleFragBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as the Compose host view, so callers can hand it composable content directly, with no
   * cast needed.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Toolbar customToolbar;

  @NonNull
  public final TextView fragTitle;

  @NonNull
  public final ImageView goBackBtn;

  /**
   * The views are passed in already found and cast, so this only stores them. The order of the
   * view parameters must match the order the subclass uses when calling this.
   */
  protected CustomModuleFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ComposeView composeView, Toolbar customToolbar, TextView fragTitle,
      ImageView goBackBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.composeView = composeView;
    this.customToolbar = customToolbar;
    this.fragTitle = fragTitle;
    this.goBackBtn = goBackBtn;
  }

  @NonNull
  public static CustomModuleFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Code that needs another component must call the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomModuleFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomModuleFragBinding>inflateInternal(inflater, R.layout.custom_module_frag, root, attachToRoot, component);
  }

  @NonNull
  public static CustomModuleFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root has no parent until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomModuleFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomModuleFragBinding>inflateInternal(inflater, R.layout.custom_module_frag, null, false, component);
  }

  public static CustomModuleFragBinding bind(@NonNull View view) {
    // Wraps a view already built from custom_module_frag and creates no new views. Unlike inflate,
    // its result carries no non-null mark.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomModuleFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library matches the view against custom_module_frag, which is what makes this cast hold.
    return (CustomModuleFragBinding)bind(component, view, R.layout.custom_module_frag);
  }
}
