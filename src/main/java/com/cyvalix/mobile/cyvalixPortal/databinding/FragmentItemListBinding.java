/*
 * Wraps the fragment_item_list layout, holding its progress bar, RecyclerView, SwipeRefreshLayout
 * and error text view as final fields. The static inflate overloads create the views from the
 * layout resource, while bind adopts an inflated root; overloads without a component use
 * DataBindingUtil's default. The class does not load data or switch visibility; callers drive all
 * four views.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvalix.mobile.cyvalixPortal.R;

/**
 * Abstract; obtain instances through inflate or bind.
 */
public abstract class FragmentItemListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srlList;

  @NonNull
  public final TextView tvError;

  protected FragmentItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rvContent, SwipeRefreshLayout srlList,
      TextView tvError) {
    // Must run before the fields are set; the four assignments below only copy arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvContent = rvContent;
    this.srlList = srlList;
    this.tvError = tvError;
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values follow LayoutInflater rules: the layout is added to root
    // only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<FragmentItemListBinding>inflateInternal(inflater, R.layout.fragment_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root returned has no parent-derived layout parameters.
    return ViewDataBinding.<FragmentItemListBinding>inflateInternal(inflater, R.layout.fragment_item_list, null, false, component);
  }

  public static FragmentItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_item_list, because the lookup is keyed by that layout id.
    return (FragmentItemListBinding)bind(component, view, R.layout.fragment_item_list);
  }
}
