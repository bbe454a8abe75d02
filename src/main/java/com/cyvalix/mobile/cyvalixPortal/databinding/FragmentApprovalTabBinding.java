/*
 * Declares public handles to the progress bar, approvals recycler view, swipe-refresh container
 * and no-data text of the approval tab layout, with static factories. The inflate overloads route
 * to inflateInternal with R.layout.fragment_approval_tab, and bind maps a view that is already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentApprovalTabBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbBar;

  @NonNull
  public final RecyclerView rvApprovalsList;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final TextView tvNoData;

  /**
   * Arguments run in alphabetical field order, and the subclass picks each one from its slot
   * array.
   */
  protected FragmentApprovalTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbBar, RecyclerView rvApprovalsList, SwipeRefreshLayout srLayout,
      TextView tvNoData) {
    // Hands _localFieldCount to ViewDataBinding, which sizes its tracking of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.pbBar = pbBar;
    this.rvApprovalsList = rvApprovalsList;
    this.srLayout = srLayout;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentApprovalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults only the component; root and attachToRoot pass through to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApprovalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApprovalTabBinding>inflateInternal(inflater, R.layout.fragment_approval_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApprovalTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Also defaults the component; the two-argument form then inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApprovalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApprovalTabBinding>inflateInternal(inflater, R.layout.fragment_approval_tab, null, false, component);
  }

  public static FragmentApprovalTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApprovalTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from fragment_approval_tab.
    return (FragmentApprovalTabBinding)bind(component, view, R.layout.fragment_approval_tab);
  }
}
