/*
 * Gives typed access to fourteen views of R.layout.fragment_building_floor_list: an AppBarLayout,
 * a Toolbar, a RelativeLayout and TextView for the title area, and a search group made of a
 * LinearLayout, an EditText and two ImageViews. It also exposes a SwipeRefreshLayout, an
 * ExpandableListView, a ProgressBar, a TextView tvNoData, and a LinearLayout btnBase with a Button
 * doneBtn. Inflation and binding route through ViewDataBinding keyed by the layout id. The
 * constructor stores each view once, in final fields.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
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
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentBuildingFloorListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout btnBase;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final ExpandableListView expListView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final EditText searchRes;

  @NonNull
  public final SwipeRefreshLayout srlList;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTxt;

  @NonNull
  public final TextView tvNoData;

  /**
   * Several parameters share a type: searchClear and searchIcon are both ImageView, btnBase and
   * searchLayout are both LinearLayout, and toolbarTitleTxt and tvNoData are both TextView.
   * Passing two of them swapped would still compile and would quietly wire the wrong view, so
   * callers must keep this order.
   */
  protected FragmentBuildingFloorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, LinearLayout btnBase, Button doneBtn,
      ExpandableListView expListView, ProgressBar progressBar, ImageView searchClear,
      ImageView searchIcon, LinearLayout searchLayout, EditText searchRes,
      SwipeRefreshLayout srlList, RelativeLayout titleLayout, Toolbar toolbar,
      TextView toolbarTitleTxt, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnBase = btnBase;
    this.doneBtn = doneBtn;
    this.expListView = expListView;
    this.progressBar = progressBar;
    this.searchClear = searchClear;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchRes = searchRes;
    this.srlList = srlList;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.toolbarTitleTxt = toolbarTitleTxt;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentBuildingFloorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuildingFloorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<FragmentBuildingFloorListBinding>inflateInternal(inflater, R.layout.fragment_building_floor_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuildingFloorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuildingFloorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the tree is built detached, and parent-based layout parameters
    // are not applied.
    return ViewDataBinding.<FragmentBuildingFloorListBinding>inflateInternal(inflater, R.layout.fragment_building_floor_list, null, false, component);
  }

  public static FragmentBuildingFloorListBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuildingFloorListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_building_floor_list, since the layout id picks the binding
    // class and the cast relies on it.
    return (FragmentBuildingFloorListBinding)bind(component, view, R.layout.fragment_building_floor_list);
  }
}
