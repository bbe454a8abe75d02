/*
 * Declares handles for the title TextView, the Toolbar and the FrameLayout of
 * module_sync_activity_layout, together with static factories that inflate the layout or bind a
 * view already inflated from it. Overloads without a component fetch the default binding component
 * and delegate to the deprecated overloads. Those call the library with the layout id and cast its
 * result.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class ModuleSyncActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView moduleSyncTitle;

  /**
   * This is the AndroidX Toolbar type, which is the type AppCompatActivity.setSupportActionBar
   * accepts.
   */
  @NonNull
  public final Toolbar modulesSyncToolBar;

  @NonNull
  public final FrameLayout offlineListLayout;

  protected ModuleSyncActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView moduleSyncTitle, Toolbar modulesSyncToolBar, FrameLayout offlineListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleSyncTitle = moduleSyncTitle;
    this.modulesSyncToolBar = modulesSyncToolBar;
    this.offlineListLayout = offlineListLayout;
  }

  @NonNull
  public static ModuleSyncActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleSyncActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleSyncActivityLayoutBinding>inflateInternal(inflater, R.layout.module_sync_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleSyncActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself, for example
    // by passing getRoot() to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleSyncActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleSyncActivityLayoutBinding>inflateInternal(inflater, R.layout.module_sync_activity_layout, null, false, component);
  }

  public static ModuleSyncActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleSyncActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from module_sync_activity_layout.
    return (ModuleSyncActivityLayoutBinding)bind(component, view, R.layout.module_sync_activity_layout);
  }
}
