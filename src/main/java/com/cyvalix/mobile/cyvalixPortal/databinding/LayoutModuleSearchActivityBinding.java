/*
 * Exposes one FrameLayout from the module search layout, the only bound view, as a final field.
 * The inflate overloads inflate that layout through the library's inflateInternal, and the bind
 * overloads attach to a tree already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants, so both styles return the same
 * binding type.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class LayoutModuleSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout moduleSearchLayout;

  /**
   * The FrameLayout is passed in already found in the tree and stays fixed for the binding's
   * lifetime.
   */
  protected LayoutModuleSearchActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout moduleSearchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleSearchLayout = moduleSearchLayout;
  }

  @NonNull
  public static LayoutModuleSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters, and
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutModuleSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutModuleSearchActivityBinding>inflateInternal(inflater, R.layout.layout_module_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutModuleSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, since the overload below passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutModuleSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutModuleSearchActivityBinding>inflateInternal(inflater, R.layout.layout_module_search_activity, null, false, component);
  }

  public static LayoutModuleSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutModuleSearchActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is found by the module search layout id, so view must be the root of that
    // layout.
    return (LayoutModuleSearchActivityBinding)bind(component, view, R.layout.layout_module_search_activity);
  }
}
