/*
 * Declares public handles to the app bar, the BaseLookUpView, the toolbar and the titles text of
 * the asset usage layout, with static factories. The inflate overloads pass
 * R.layout.fragment_asset_usage to inflateInternal, and bind attaches a binding to a view already
 * inflated from it. Overloads that omit the component use DataBindingUtil.getDefaultComponent().
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.lookUpPage.view.BaseLookUpView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentAssetUsageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BaseLookUpView baseLookUpView;

  @NonNull
  public final Toolbar pickListToolbar;

  @NonNull
  public final TextView titles;

  /**
   * A subclass passes the views in this order; each public field is set once here and cannot be
   * reassigned.
   */
  protected FragmentAssetUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BaseLookUpView baseLookUpView, Toolbar pickListToolbar, TextView titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.baseLookUpView = baseLookUpView;
    this.pickListToolbar = pickListToolbar;
    this.titles = titles;
  }

  @NonNull
  public static FragmentAssetUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults only the component; root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssetUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssetUsageBinding>inflateInternal(inflater, R.layout.fragment_asset_usage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssetUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentAssetUsageBinding>inflateInternal(inflater, R.layout.fragment_asset_usage, null, false, component);
  }

  public static FragmentAssetUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssetUsageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from fragment_asset_usage.
    return (FragmentAssetUsageBinding)bind(component, view, R.layout.fragment_asset_usage);
  }
}
