/*
 * Declares handles for a ConstraintLayout, a ProgressBar and a RecyclerView of
 * module_sync_fragment_layout, with static factories to inflate the layout or bind an existing
 * view from it. The non-deprecated overloads add the default binding component and delegate to the
 * deprecated ones. Those call the library with the layout id and cast the result to this type.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class ModuleSyncFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout errorLl;

  @NonNull
  public final ProgressBar modulePb;

  @NonNull
  public final RecyclerView moduleRv;

  /**
   * Field order is alphabetical with errorLl first, and the subclass follows that order even
   * though error_ll sits in slot 2.
   */
  protected ModuleSyncFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout errorLl, ProgressBar modulePb, RecyclerView moduleRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLl = errorLl;
    this.modulePb = modulePb;
    this.moduleRv = moduleRv;
  }

  @NonNull
  public static ModuleSyncFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the root of the returned binding is already a child of root; with
    // false the caller attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleSyncFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleSyncFragmentLayoutBinding>inflateInternal(inflater, R.layout.module_sync_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleSyncFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleSyncFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleSyncFragmentLayoutBinding>inflateInternal(inflater, R.layout.module_sync_fragment_layout, null, false, component);
  }

  public static ModuleSyncFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleSyncFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree without inflating; the cast assumes the tree came from
    // module_sync_fragment_layout.
    return (ModuleSyncFragmentLayoutBinding)bind(component, view, R.layout.module_sync_fragment_layout);
  }
}
