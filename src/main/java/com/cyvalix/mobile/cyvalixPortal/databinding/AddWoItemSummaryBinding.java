/*
 * Exposes the views of the add_wo_item_summary screen as typed fields: an app bar with toolbar and
 * title, a search view and search icon button, a store spinner, a swipe-refresh layout, a
 * RecyclerView, a frame layout, a progress bar, a no-data text view, and cancel and done buttons
 * with a linear layout. The static inflate overloads build the layout, and bind attaches to an
 * existing tree. Both go through ViewDataBinding, which produces the instance and passes the
 * located views to the protected constructor, where each is stored once in a final field.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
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

public abstract class AddWoItemSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final LinearLayout doneLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FrameLayout rvLayout;

  @NonNull
  public final ImageButton searchIconItems;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Spinner spinnerStore;

  @NonNull
  public final SwipeRefreshLayout srAddInventory;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Two Button and two TextView parameters share types, so their order matters: cancelButton
   * before doneBtn, and title before tvNoData. A swap would compile but bind the wrong views.
   */
  protected AddWoItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button cancelButton, Button doneBtn, LinearLayout doneLayout,
      ProgressBar progressBar, RecyclerView recyclerview, FrameLayout rvLayout,
      ImageButton searchIconItems, SearchView searchView, Spinner spinnerStore,
      SwipeRefreshLayout srAddInventory, TextView title, Toolbar toolbar, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cancelButton = cancelButton;
    this.doneBtn = doneBtn;
    this.doneLayout = doneLayout;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.rvLayout = rvLayout;
    this.searchIconItems = searchIconItems;
    this.searchView = searchView;
    this.spinnerStore = spinnerStore;
    this.srAddInventory = srAddInventory;
    this.title = title;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static AddWoItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the tree joins root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddWoItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates add_wo_item_summary and returns the binding tied to the new tree.
    return ViewDataBinding.<AddWoItemSummaryBinding>inflateInternal(inflater, R.layout.add_wo_item_summary, root, attachToRoot, component);
  }

  @NonNull
  public static AddWoItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the path with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddWoItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach are fixed here; only the component varies.
    return ViewDataBinding.<AddWoItemSummaryBinding>inflateInternal(inflater, R.layout.add_wo_item_summary, null, false, component);
  }

  public static AddWoItemSummaryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddWoItemSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create, and the result is cast to this
    // type.
    return (AddWoItemSummaryBinding)bind(component, view, R.layout.add_wo_item_summary);
  }
}
