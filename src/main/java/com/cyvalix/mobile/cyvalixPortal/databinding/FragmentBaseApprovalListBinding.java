/*
 * Gives typed access to R.layout.fragment_base_approval_list: an AppBarLayout, a Toolbar, an
 * ImageView imgBackBtn, a TextView title and a FrameLayout named container. Callers get an
 * instance by inflating the layout or by wrapping a view already inflated from it. Both paths go
 * through ViewDataBinding with the layout id and the default binding component unless one is
 * supplied.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentBaseApprovalListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgBackBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The five views are stored as passed and nothing here checks them for null, so the subclass
   * must pass them in this exact parameter order.
   */
  protected FragmentBaseApprovalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, FrameLayout container, ImageView imgBackBtn,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.imgBackBtn = imgBackBtn;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentBaseApprovalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseApprovalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_base_approval_list against root, adds it to root only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<FragmentBaseApprovalListBinding>inflateInternal(inflater, R.layout.fragment_base_approval_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseApprovalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseApprovalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means parent-dependent layout parameters are not resolved, and the caller
    // attaches getRoot() itself.
    return ViewDataBinding.<FragmentBaseApprovalListBinding>inflateInternal(inflater, R.layout.fragment_base_approval_list, null, false, component);
  }

  public static FragmentBaseApprovalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseApprovalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_base_approval_list, because the layout
    // id chooses the binding class.
    return (FragmentBaseApprovalListBinding)bind(component, view, R.layout.fragment_base_approval_list);
  }
}
