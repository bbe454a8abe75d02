/*
 * Gives typed access to the seventeen views of the global_switch_bottom_sheet_dialog layout. These
 * include a title, a cancel icon, a done button, a SearchView, and two RecyclerViews for a
 * recent-search list and a site list. They also include a ProgressBar, an error icon and message,
 * a refresh icon, and several LinearLayout containers. Instances come from the static inflate
 * overloads, which pass the layout id to ViewDataBinding.inflateInternal, or from bind on an
 * existing tree. A concrete subclass finds the views and passes all seventeen to the protected
 * constructor, which stores each in a final field.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class GlobalSwitchBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetList;

  /**
   * An ImageView rather than a Button, so a click listener set on it is the only thing that makes
   * it act as a control.
   */
  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final TextView dialogTitle;

  /**
   * The only Button in the layout's bound views.
   */
  @NonNull
  public final Button done;

  @NonNull
  public final ImageView errorIcon;

  /**
   * Paired in the layout with errorIcon. This binding sets neither one, so showing or hiding them
   * is up to the code using the binding.
   */
  @NonNull
  public final TextView errorMgsTv;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llNoSitesPlaceholder;

  @NonNull
  public final LinearLayout llTopLayout;

  /**
   * The progress indicator for the site list. This class sets no visibility on it.
   */
  @NonNull
  public final ProgressBar pbSites;

  /**
   * Neither RecyclerView gets an adapter here. One must be set by the code using the binding
   * before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final RecyclerView rvSiteList;

  /**
   * This is the platform android.widget.SearchView, not the AndroidX one, so query listeners must
   * be the platform SearchView.OnQueryTextListener type.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * A TextView, so making it act as a control depends on a click listener set elsewhere.
   */
  @NonNull
  public final TextView tvRecentSearchClear;

  @NonNull
  public final TextView tvRecentSearchTitle;

  @NonNull
  public final TextView tvSitesList;

  /**
   * Seventeen views are passed in a fixed order, and the subclass's call must follow it exactly.
   * Many neighbours share a type, such as three LinearLayouts, four TextViews and two
   * RecyclerViews, so a misordered call would compile yet bind fields to the wrong views.
   */
  protected GlobalSwitchBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheetList, ImageView dialogCancel,
      TextView dialogTitle, Button done, ImageView errorIcon, TextView errorMgsTv,
      ImageView imgRefresh, LinearLayout llBottomLayout, LinearLayout llNoSitesPlaceholder,
      LinearLayout llTopLayout, ProgressBar pbSites, RecyclerView rvRecentSearch,
      RecyclerView rvSiteList, SearchView searchView, TextView tvRecentSearchClear,
      TextView tvRecentSearchTitle, TextView tvSitesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetList = bottomSheetList;
    this.dialogCancel = dialogCancel;
    this.dialogTitle = dialogTitle;
    this.done = done;
    this.errorIcon = errorIcon;
    this.errorMgsTv = errorMgsTv;
    this.imgRefresh = imgRefresh;
    this.llBottomLayout = llBottomLayout;
    this.llNoSitesPlaceholder = llNoSitesPlaceholder;
    this.llTopLayout = llTopLayout;
    this.pbSites = pbSites;
    this.rvRecentSearch = rvRecentSearch;
    this.rvSiteList = rvSiteList;
    this.searchView = searchView;
    this.tvRecentSearchClear = tvRecentSearchClear;
    this.tvRecentSearchTitle = tvRecentSearchTitle;
    this.tvSitesList = tvSitesList;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the inflated sheet is added
   * to root or root only supplies layout params.
   */
  @NonNull
  public static GlobalSwitchBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GlobalSwitchBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GlobalSwitchBottomSheetDialogBinding>inflateInternal(inflater, R.layout.global_switch_bottom_sheet_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which suits a dialog whose content view is set separately.
   */
  @NonNull
  public static GlobalSwitchBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GlobalSwitchBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GlobalSwitchBottomSheetDialogBinding>inflateInternal(inflater, R.layout.global_switch_bottom_sheet_dialog, null, false, component);
  }

  /**
   * Wraps an already inflated tree, using the default component.
   */
  public static GlobalSwitchBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalSwitchBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from global_switch_bottom_sheet_dialog, the layout id
    // passed here.
    return (GlobalSwitchBottomSheetDialogBinding)bind(component, view, R.layout.global_switch_bottom_sheet_dialog);
  }
}
