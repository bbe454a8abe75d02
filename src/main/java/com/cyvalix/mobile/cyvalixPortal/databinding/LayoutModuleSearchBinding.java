/*
 * Holds typed references to the nineteen id-bearing views of R.layout.layout_module_search and
 * offers static factories that either inflate that layout or bind a view that is already inflated.
 * Each overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin. That twin calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. Because the class is abstract, those calls hand back a
 * concrete subclass such as LayoutModuleSearchBindingImpl, which fills every field through the
 * protected constructor. The fields are final and set once, so a binding always refers to the
 * views of a single inflation.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class LayoutModuleSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearSearchHistoryText;

  @NonNull
  public final TextView filterCount;

  @NonNull
  public final View filterHeaderDivider;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final LinearLayout filterIconLl;

  @NonNull
  public final RecyclerView recentSearchItems;

  @NonNull
  public final RelativeLayout recentSearchLayout;

  @NonNull
  public final ImageView scanFilterIcon;

  @NonNull
  public final ImageView searchBackArrow;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SwipeRefreshLayout searchSwipeRefresh;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageView sortBadge;

  @NonNull
  public final ConstraintLayout sortHeader;

  @NonNull
  public final ImageView sortIconDown;

  @NonNull
  public final RelativeLayout sortIconLayout;

  @NonNull
  public final ImageView sortIconUp;

  @NonNull
  public final TextView totalRecordCountTv;

  /**
   * Takes the views in alphabetical name order and stores each one in the field of the same name.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields;
   * LayoutModuleSearchBindingImpl passes 0.
   */
  protected LayoutModuleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearSearchHistoryText, TextView filterCount, View filterHeaderDivider,
      ImageView filterIcon, LinearLayout filterIconLl, RecyclerView recentSearchItems,
      RelativeLayout recentSearchLayout, ImageView scanFilterIcon, ImageView searchBackArrow,
      LinearLayout searchLayout, SwipeRefreshLayout searchSwipeRefresh, TextView searchTitle,
      SearchView searchView, ImageView sortBadge, ConstraintLayout sortHeader,
      ImageView sortIconDown, RelativeLayout sortIconLayout, ImageView sortIconUp,
      TextView totalRecordCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearchHistoryText = clearSearchHistoryText;
    this.filterCount = filterCount;
    this.filterHeaderDivider = filterHeaderDivider;
    this.filterIcon = filterIcon;
    this.filterIconLl = filterIconLl;
    this.recentSearchItems = recentSearchItems;
    this.recentSearchLayout = recentSearchLayout;
    this.scanFilterIcon = scanFilterIcon;
    this.searchBackArrow = searchBackArrow;
    this.searchLayout = searchLayout;
    this.searchSwipeRefresh = searchSwipeRefresh;
    this.searchTitle = searchTitle;
    this.searchView = searchView;
    this.sortBadge = sortBadge;
    this.sortHeader = sortHeader;
    this.sortIconDown = sortIconDown;
    this.sortIconLayout = sortIconLayout;
    this.sortIconUp = sortIconUp;
    this.totalRecordCountTv = totalRecordCountTv;
  }

  /**
   * Uses the default component. With attachToRoot true, LayoutInflater also adds the new view to
   * root. With false, root only supplies layout parameters for the returned root view.
   */
  @NonNull
  public static LayoutModuleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component on as the DataBindingComponent of the new binding, together with the fixed
   * layout id.
   */
  @NonNull
  @Deprecated
  public static LayoutModuleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutModuleSearchBinding>inflateInternal(inflater, R.layout.layout_module_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element are not
   * resolved until the caller adds the view to a parent.
   */
  @NonNull
  public static LayoutModuleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutModuleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutModuleSearchBinding>inflateInternal(inflater, R.layout.layout_module_search, null, false, component);
  }

  /**
   * view must be the root of an already inflated R.layout.layout_module_search; the default
   * component is used.
   */
  @NonNull
  public static LayoutModuleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutModuleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The layout id tells
    // the library which binding class to build for view.
    return (LayoutModuleSearchBinding)bind(component, view, R.layout.layout_module_search);
  }
}
