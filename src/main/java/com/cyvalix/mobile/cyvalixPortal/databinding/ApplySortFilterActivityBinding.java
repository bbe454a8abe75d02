/*
 * Gives typed access to the 15 views of the apply_sort_filter_activity layout: a toolbar with a
 * title, a search field, a progress bar, two labelled lists and an OK button row. Callers get an
 * instance by inflating the layout with inflate or by wrapping an inflated tree with bind. Every
 * overload ends in ViewDataBinding with this layout id, and the forms without a component use
 * DataBindingUtil's default component. Subclasses supply the found views through the protected
 * constructor, which stores each one in a final field.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ApplySortFilterActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button dialogOkSortFilter;

  /**
   * mainFrame is the layout's root view itself, unlike the other fields, which are views inside
   * it.
   */
  @NonNull
  public final ConstraintLayout mainFrame;

  @NonNull
  public final ProgressBar pbSortFilter;

  /**
   * Each list has a RelativeLayout wrapper and a label: rvAppliedLayout holds rvAppliedSortFilter
   * under tvAppliedSortFilter, and rvFieldLayout holds rvSortFilter under tvSortFilter.
   */
  @NonNull
  public final RelativeLayout rvAppliedLayout;

  @NonNull
  public final RecyclerView rvAppliedSortFilter;

  @NonNull
  public final RelativeLayout rvFieldLayout;

  @NonNull
  public final RecyclerView rvSortFilter;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SearchView sortFilterFieldsSearch;

  @NonNull
  public final TextView sortFilterTitle;

  @NonNull
  public final Toolbar sortFilterToolbar;

  @NonNull
  public final TextView tvAppliedSortFilter;

  @NonNull
  public final TextView tvSortFilter;

  /**
   * The views are passed in the fields' alphabetical order, not in layout order, so a subclass
   * must match this exact parameter order.
   */
  protected ApplySortFilterActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, LinearLayout buttonLayout,
      Button dialogOkSortFilter, ConstraintLayout mainFrame, ProgressBar pbSortFilter,
      RelativeLayout rvAppliedLayout, RecyclerView rvAppliedSortFilter,
      RelativeLayout rvFieldLayout, RecyclerView rvSortFilter, LinearLayout searchLayout,
      SearchView sortFilterFieldsSearch, TextView sortFilterTitle, Toolbar sortFilterToolbar,
      TextView tvAppliedSortFilter, TextView tvSortFilter) {
    // The parent gets _localFieldCount before any field is set; each view field is then assigned
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.buttonLayout = buttonLayout;
    this.dialogOkSortFilter = dialogOkSortFilter;
    this.mainFrame = mainFrame;
    this.pbSortFilter = pbSortFilter;
    this.rvAppliedLayout = rvAppliedLayout;
    this.rvAppliedSortFilter = rvAppliedSortFilter;
    this.rvFieldLayout = rvFieldLayout;
    this.rvSortFilter = rvSortFilter;
    this.searchLayout = searchLayout;
    this.sortFilterFieldsSearch = sortFilterFieldsSearch;
    this.sortFilterTitle = sortFilterTitle;
    this.sortFilterToolbar = sortFilterToolbar;
    this.tvAppliedSortFilter = tvAppliedSortFilter;
    this.tvSortFilter = tvSortFilter;
  }

  @NonNull
  public static ApplySortFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point when inflating into a container, for example in an adapter or
    // a fragment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplySortFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding in one step, so all 15 fields are
    // set when it returns.
    return ViewDataBinding.<ApplySortFilterActivityBinding>inflateInternal(inflater, R.layout.apply_sort_filter_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ApplySortFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which suits activities that pass getRoot() to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplySortFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params of the root ConstraintLayout are not applied until the
    // view is added somewhere.
    return ViewDataBinding.<ApplySortFilterActivityBinding>inflateInternal(inflater, R.layout.apply_sort_filter_activity, null, false, component);
  }

  public static ApplySortFilterActivityBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from apply_sort_filter_activity instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplySortFilterActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding type; the cast narrows the library's generic result.
    return (ApplySortFilterActivityBinding)bind(component, view, R.layout.apply_sort_filter_activity);
  }
}
