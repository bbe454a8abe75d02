/*
 * Gives the search result list screen typed access to nineteen of its views, among them a toolbar
 * inside an AppBarLayout, an EditText with ImageView and ImageButton controls, an
 * ExpandableListView inside a SwipeRefreshLayout, and a ProgressBar. Every field is final and set
 * once by the constructor that a subclass calls. All static inflate and bind factories pass
 * fragment_search_result_list to ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class FragmentSearchResultListBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  /**
   * Typed only as View, so callers can change its visibility or layout but cannot call any
   * subclass methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ImageButton filterIcon;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView filterLbl;

  @NonNull
  public final TextView filterValueTxt;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout searchCard;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final EditText searchRes;

  @NonNull
  public final TextView selectedFilterChip;

  /**
   * Also a plain View; whatever widget sits at this spot in the layout is reachable only through
   * the View API.
   */
  @NonNull
  public final View sortOptionsLayout;

  /**
   * The ExpandableListView is held in a separate field from this SwipeRefreshLayout, so refresh
   * state and list contents are set through different fields.
   */
  @NonNull
  public final SwipeRefreshLayout srlList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * The parameter order is the contract with the subclass, which passes its bindings-array slots
   * in exactly this order; reordering the parameters here alone would misassign same-typed views,
   * such as the TextViews, or stop compiling.
   */
  protected FragmentSearchResultListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, View divider,
      ExpandableListView expandableListView, ImageButton filterIcon, LinearLayout filterLayout,
      TextView filterLbl, TextView filterValueTxt, LinearLayout frame, ImageView imgIcon,
      ProgressBar progressBar, RelativeLayout searchCard, ImageView searchClear,
      RelativeLayout searchLayout, EditText searchRes, TextView selectedFilterChip,
      View sortOptionsLayout, SwipeRefreshLayout srlList, Toolbar toolbar, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.divider = divider;
    this.expandableListView = expandableListView;
    this.filterIcon = filterIcon;
    this.filterLayout = filterLayout;
    this.filterLbl = filterLbl;
    this.filterValueTxt = filterValueTxt;
    this.frame = frame;
    this.imgIcon = imgIcon;
    this.progressBar = progressBar;
    this.searchCard = searchCard;
    this.searchClear = searchClear;
    this.searchLayout = searchLayout;
    this.searchRes = searchRes;
    this.selectedFilterChip = selectedFilterChip;
    this.sortOptionsLayout = sortOptionsLayout;
    this.srlList = srlList;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  /**
   * Delegates with the default component; the layout id used throughout is
   * fragment_search_result_list.
   */
  @NonNull
  public static FragmentSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultListBinding>inflateInternal(inflater, R.layout.fragment_search_result_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout parameters are not resolved and nothing is attached.
   */
  @NonNull
  public static FragmentSearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultListBinding>inflateInternal(inflater, R.layout.fragment_search_result_list, null, false, component);
  }

  /**
   * For a root that already exists, such as one inflated elsewhere; no new views are created.
   */
  public static FragmentSearchResultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchResultListBinding)bind(component, view, R.layout.fragment_search_result_list);
  }
}
