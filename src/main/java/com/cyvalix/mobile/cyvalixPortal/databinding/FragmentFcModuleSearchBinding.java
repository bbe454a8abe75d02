/*
 * Exposes the single identified view of the module search layout, its parent LinearLayout, as a
 * typed field. It offers the usual ways to get the binding: inflate a new tree from
 * R.layout.fragment_fc_module_search, or bind one that already exists. Every overload without a
 * component argument substitutes DataBindingUtil.getDefaultComponent() and forwards to the
 * matching deprecated overload.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class FragmentFcModuleSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout moduleSearchParentLayout;

  protected FragmentFcModuleSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout moduleSearchParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleSearchParentLayout = moduleSearchParentLayout;
  }

  @NonNull
  public static FragmentFcModuleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFcModuleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach gives a detached tree, and the caller must add its root to a
    // container.
    return ViewDataBinding.<FragmentFcModuleSearchBinding>inflateInternal(inflater, R.layout.fragment_fc_module_search, null, false, component);
  }

  @NonNull
  public static FragmentFcModuleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFcModuleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentFcModuleSearchBinding>inflateInternal(inflater, R.layout.fragment_fc_module_search, root, attachToRoot, component);
  }

  public static FragmentFcModuleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFcModuleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a tree from R.layout.fragment_fc_module_search so that the cast
    // holds.
    return (FragmentFcModuleSearchBinding)bind(component, view, R.layout.fragment_fc_module_search);
  }
}
