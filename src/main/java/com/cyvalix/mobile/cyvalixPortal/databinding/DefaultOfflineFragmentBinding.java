/*
 * Holds typed references to four views of the default_offline_fragment layout (an ImageView, an
 * AppBarLayout, a title TextView and a Toolbar) and supplies static factories for it. The inflate
 * overloads inflate R.layout.default_offline_fragment through ViewDataBinding.inflateInternal,
 * optionally into a parent, and the bind overloads wrap an already inflated view through
 * ViewDataBinding.bind. Where no component is given, DataBindingUtil.getDefaultComponent() is
 * used.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class DefaultOfflineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icOfflineEmptyIv;

  @NonNull
  public final AppBarLayout offlineAppbar;

  @NonNull
  public final TextView offlineTitle;

  @NonNull
  public final Toolbar offlineToolbar;

  /**
   * Stores each view in the final field of the same name after the superclass has recorded the
   * root and local field count; the fields are never reassigned.
   */
  protected DefaultOfflineFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icOfflineEmptyIv, AppBarLayout offlineAppbar,
      TextView offlineTitle, Toolbar offlineToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icOfflineEmptyIv = icOfflineEmptyIv;
    this.offlineAppbar = offlineAppbar;
    this.offlineTitle = offlineTitle;
    this.offlineToolbar = offlineToolbar;
  }

  @NonNull
  public static DefaultOfflineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultOfflineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefaultOfflineFragmentBinding>inflateInternal(inflater, R.layout.default_offline_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultOfflineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultOfflineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view itself.
    return ViewDataBinding.<DefaultOfflineFragmentBinding>inflateInternal(inflater, R.layout.default_offline_fragment, null, false, component);
  }

  public static DefaultOfflineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultOfflineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against R.layout.default_offline_fragment and narrows the returned
    // ViewDataBinding to this class.
    return (DefaultOfflineFragmentBinding)bind(component, view, R.layout.default_offline_fragment);
  }
}
