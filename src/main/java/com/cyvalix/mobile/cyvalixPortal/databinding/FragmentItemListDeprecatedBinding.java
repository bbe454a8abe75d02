/*
 * Exposes the views of the fragment_item_list_deprecated layout: an AppBarLayout with its Toolbar,
 * a Spinner, a SwipeRefreshLayout with a RecyclerView, a progress bar, and name and error text
 * views. Instances come from inflate, which builds the tree from the layout resource, or bind,
 * which wraps an existing root. Each overload that takes no component fetches DataBindingUtil's
 * default component and forwards to the matching deprecated overload. The class holds references
 * only and sets no view state of its own.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract; the protected constructor is reached only through inflate or bind.
 */
public abstract class FragmentItemListDeprecatedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * A Spinner is present here; selections are handled by whichever caller attaches a listener to
   * it.
   */
  @NonNull
  public final Spinner spViewSelector;

  @NonNull
  public final SwipeRefreshLayout srlList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvName;

  protected FragmentItemListDeprecatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ProgressBar progressBar, RecyclerView rvContent,
      Spinner spViewSelector, SwipeRefreshLayout srlList, Toolbar toolbar, TextView tvError,
      TextView tvName) {
    // The super call comes first; the eight assignments that follow copy the arguments in
    // declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.progressBar = progressBar;
    this.rvContent = rvContent;
    this.spViewSelector = spViewSelector;
    this.srlList = srlList;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentItemListDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one has been installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemListDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true and root is non-null;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentItemListDeprecatedBinding>inflateInternal(inflater, R.layout.fragment_item_list_deprecated, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemListDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemListDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentItemListDeprecatedBinding>inflateInternal(inflater, R.layout.fragment_item_list_deprecated, null, false, component);
  }

  public static FragmentItemListDeprecatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemListDeprecatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for the root view of fragment_item_list_deprecated, since lookup uses that
    // layout id.
    return (FragmentItemListDeprecatedBinding)bind(component, view, R.layout.fragment_item_list_deprecated);
  }
}
