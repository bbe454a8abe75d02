/*
 * Holds typed references to the views of the approval module list screen and offers static
 * factories that either inflate R.layout.activity_approval_module_list or attach to a view already
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The shorter overloads only add DataBindingUtil's default component and then
 * delegate to the longer ones. The six view fields are set once in the constructor, so callers can
 * read them right after inflation.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A concrete subclass looks up the views in the inflated layout, passes them to the constructor
 * and implements the refresh methods of ViewDataBinding.
 */
public abstract class ActivityApprovalModuleListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ProgressBar pbApprovalModuleList;

  @NonNull
  public final RecyclerView rvApprovalModuleList;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the references it is given. Each argument must already be the matching view from
   * this layout, because no lookup happens here.
   */
  protected ActivityApprovalModuleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageView imgBackButton,
      ProgressBar pbApprovalModuleList, RecyclerView rvApprovalModuleList, TextView title,
      Toolbar toolbar) {
    // ViewDataBinding uses _localFieldCount to size its table of observable-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.imgBackButton = imgBackButton;
    this.pbApprovalModuleList = pbApprovalModuleList;
    this.rvApprovalModuleList = rvApprovalModuleList;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityApprovalModuleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static ActivityApprovalModuleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityApprovalModuleListBinding>inflateInternal(inflater, R.layout.activity_approval_module_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApprovalModuleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static ActivityApprovalModuleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ActivityApprovalModuleListBinding>inflateInternal(inflater, R.layout.activity_approval_module_list, null, false, component);
  }

  public static ActivityApprovalModuleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @Deprecated
  public static ActivityApprovalModuleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.activity_approval_module_list.
    return (ActivityApprovalModuleListBinding)bind(component, view, R.layout.activity_approval_module_list);
  }
}
