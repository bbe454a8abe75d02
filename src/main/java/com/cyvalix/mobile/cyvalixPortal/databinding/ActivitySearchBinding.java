/*
 * Abstract binding that exposes the eighteen views of the activity_search layout as public final
 * fields. These are a search box with back button and title, filter and sort controls with a count
 * and badges, a recent-search list with a clear action, a result-count text, a progress bar and a
 * FrameLayout container. The static factories inflate R.layout.activity_search, or bind a view
 * already inflated from it, through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default one. A concrete subclass supplies every view through the protected
 * constructor, so these fields are filled exactly once and never reassigned.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearSearchHistoryText;

  @NonNull
  public final FrameLayout containerSearch;

  @NonNull
  public final TextView filterCount;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View filterHeaderDivider;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final LinearLayout filterIconLl;

  @NonNull
  public final ImageView goBackBtn;

  @NonNull
  public final TextView noOfItemsFound;

  @NonNull
  public final ProgressBar pbSearch;

  /**
   * The RecyclerView comes without an adapter or layout manager from this binding. Callers set
   * those themselves.
   */
  @NonNull
  public final RecyclerView recentSearchItems;

  @NonNull
  public final ImageView scanFilterIcon;

  @NonNull
  public final TextView searchTitle;

  /**
   * This is the framework SearchView from android.widget, not the AppCompat one. Listener and
   * query types must match that class.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageView sortBadge;

  @NonNull
  public final ConstraintLayout sortHeader;

  @NonNull
  public final ImageView sortIconDown;

  /**
   * The sort icons and badge are separate fields, so showing or hiding one does not change the
   * RelativeLayout holding them.
   */
  @NonNull
  public final RelativeLayout sortIconLayout;

  @NonNull
  public final ImageView sortIconUp;

  /**
   * Each argument is assigned to the field of the same name. Because several arguments share a
   * type (five TextViews, six ImageViews), the subclass must pass them in exactly this order or
   * views end up swapped without any error.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clearSearchHistoryText, FrameLayout containerSearch, TextView filterCount, View filterHeaderDivider, ImageView filterIcon, LinearLayout filterIconLl, ImageView goBackBtn, TextView noOfItemsFound, ProgressBar pbSearch, RecyclerView recentSearchItems, ImageView scanFilterIcon, TextView searchTitle, SearchView searchView, ImageView sortBadge, ConstraintLayout sortHeader, ImageView sortIconDown, RelativeLayout sortIconLayout, ImageView sortIconUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearchHistoryText = clearSearchHistoryText;
    this.containerSearch = containerSearch;
    this.filterCount = filterCount;
    this.filterHeaderDivider = filterHeaderDivider;
    this.filterIcon = filterIcon;
    this.filterIconLl = filterIconLl;
    this.goBackBtn = goBackBtn;
    this.noOfItemsFound = noOfItemsFound;
    this.pbSearch = pbSearch;
    this.recentSearchItems = recentSearchItems;
    this.scanFilterIcon = scanFilterIcon;
    this.searchTitle = searchTitle;
    this.searchView = searchView;
    this.sortBadge = sortBadge;
    this.sortHeader = sortHeader;
    this.sortIconDown = sortIconDown;
    this.sortIconLayout = sortIconLayout;
    this.sortIconUp = sortIconUp;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. attachToRoot decides whether the new layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_search and returns its binding already typed, so no cast is
    // needed.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached-inflate overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // params yet.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Uses the default component to find or create the binding for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
