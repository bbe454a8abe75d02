/*
 * Exposes the views of the fragment_item_list_holder layout: an app bar with a toolbar, title and
 * back image, several action images, two calendar layouts with a switch, a card around a
 * display-name text, floating action buttons with matching text labels, a progress bar, an error
 * text and a FrameLayout container. Instances come from inflate or bind; the overloads without a
 * component use DataBindingUtil's default one. Because the class only stores references, callers
 * wire every click, visibility change and text update, including whatever they place in
 * mainContainer.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract; instances come from inflate or bind, never from direct construction.
 */
public abstract class FragmentItemListHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView calendarIv;

  @NonNull
  public final ImageView calendarListIv;

  @NonNull
  public final LinearLayout calendarSwitch;

  @NonNull
  public final CardView cardModuleViewName;

  /**
   * createModuleData is an ExtendedFloatingActionButton, while exFloatCreate and exFloatScan are
   * plain FloatingActionButtons, so only the first has the extended button's text and icon API.
   */
  @NonNull
  public final ExtendedFloatingActionButton createModuleData;

  @NonNull
  public final FloatingActionButton exFloatCreate;

  @NonNull
  public final FloatingActionButton exFloatScan;

  @NonNull
  public final ImageView filterIv;

  @NonNull
  public final ImageView imgBackBtn;

  /**
   * layoutCalendar and layoutCalendarList are separate LinearLayouts next to the calendarSwitch
   * container; callers choose which one to show.
   */
  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final LinearLayout layoutCalendarList;

  /**
   * A FrameLayout; it holds whatever child views callers add to it.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final ImageView searchIv;

  /**
   * The field is named title and is typed TextView, so it is not the Toolbar's own title.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvViewDisplayName;

  protected FragmentItemListHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageView calendarIv, ImageView calendarListIv,
      LinearLayout calendarSwitch, CardView cardModuleViewName,
      ExtendedFloatingActionButton createModuleData, FloatingActionButton exFloatCreate,
      FloatingActionButton exFloatScan, ImageView filterIv, ImageView imgBackBtn,
      LinearLayout layoutCalendar, LinearLayout layoutCalendarList, FrameLayout mainContainer,
      ProgressBar progressBar, ImageView scanIv, ImageView searchIv, TextView title, Toolbar toolbar,
      TextView tvCreate, TextView tvError, TextView tvScan, TextView tvViewDisplayName) {
    // The super call must come first; the 22 assignments that follow only copy constructor
    // arguments into the matching fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.calendarIv = calendarIv;
    this.calendarListIv = calendarListIv;
    this.calendarSwitch = calendarSwitch;
    this.cardModuleViewName = cardModuleViewName;
    this.createModuleData = createModuleData;
    this.exFloatCreate = exFloatCreate;
    this.exFloatScan = exFloatScan;
    this.filterIv = filterIv;
    this.imgBackBtn = imgBackBtn;
    this.layoutCalendar = layoutCalendar;
    this.layoutCalendarList = layoutCalendarList;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
    this.scanIv = scanIv;
    this.searchIv = searchIv;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCreate = tvCreate;
    this.tvError = tvError;
    this.tvScan = tvScan;
    this.tvViewDisplayName = tvViewDisplayName;
  }

  @NonNull
  public static FragmentItemListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one has been installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: the inflated tree is added to root only when attachToRoot is
    // true and root is non-null.
    return ViewDataBinding.<FragmentItemListHolderBinding>inflateInternal(inflater, R.layout.fragment_item_list_holder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemListHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root is returned detached and needs attaching by the
    // caller.
    return ViewDataBinding.<FragmentItemListHolderBinding>inflateInternal(inflater, R.layout.fragment_item_list_holder, null, false, component);
  }

  public static FragmentItemListHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemListHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_item_list_holder, because the binding is resolved by that
    // layout id.
    return (FragmentItemListHolderBinding)bind(component, view, R.layout.fragment_item_list_holder);
  }
}
