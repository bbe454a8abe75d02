/*
 * Holds typed, final references to the fourteen views of news_activity_summary, along with static
 * inflate and bind factories for that layout. NewsActivitySummaryBindingImpl below finds the views
 * with mapBindings, casts them and passes them to the protected constructor, which only stores
 * them. The factories that take no component fill in DataBindingUtil.getDefaultComponent(). They
 * then call inflateInternal or bind with R.layout.news_activity_summary.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class NewsActivitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CyvalixCommentView commentView;

  @NonNull
  public final TextView fsnivAnnouncerName;

  @NonNull
  public final LinearLayout fsnivLinear;

  @NonNull
  public final TextView fsnivNewsAvatar;

  @NonNull
  public final TextView fsnivNewsDate;

  @NonNull
  public final ConstraintLayout fsnivNewsItem;

  @NonNull
  public final WebView fsnivNewsSubject;

  @NonNull
  public final TextView fsnivNewsTitle;

  @NonNull
  public final ProgressBar fsnivPb;

  @NonNull
  public final RelativeLayout fsnivRelative;

  @NonNull
  public final RecyclerView fsnivRvNews;

  @NonNull
  public final TextView fsnivTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout's structure. Five
   * of them share the TextView type: fsnivAnnouncerName, fsnivNewsAvatar, fsnivNewsDate,
   * fsnivNewsTitle and fsnivTitle. Swapping two of those at a call site compiles and runs but
   * wires each field to the wrong view, and the Impl's casts cannot catch it.
   */
  protected NewsActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CyvalixCommentView commentView, TextView fsnivAnnouncerName,
      LinearLayout fsnivLinear, TextView fsnivNewsAvatar, TextView fsnivNewsDate,
      ConstraintLayout fsnivNewsItem, WebView fsnivNewsSubject, TextView fsnivNewsTitle,
      ProgressBar fsnivPb, RelativeLayout fsnivRelative, RecyclerView fsnivRvNews,
      TextView fsnivTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.commentView = commentView;
    this.fsnivAnnouncerName = fsnivAnnouncerName;
    this.fsnivLinear = fsnivLinear;
    this.fsnivNewsAvatar = fsnivNewsAvatar;
    this.fsnivNewsDate = fsnivNewsDate;
    this.fsnivNewsItem = fsnivNewsItem;
    this.fsnivNewsSubject = fsnivNewsSubject;
    this.fsnivNewsTitle = fsnivNewsTitle;
    this.fsnivPb = fsnivPb;
    this.fsnivRelative = fsnivRelative;
    this.fsnivRvNews = fsnivRvNews;
    this.fsnivTitle = fsnivTitle;
    // All fourteen fields are final, so these assignments fix the views for the binding's whole
    // lifetime.
    this.toolbar = toolbar;
  }

  @NonNull
  public static NewsActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsActivitySummaryBinding>inflateInternal(inflater, R.layout.news_activity_summary, root, attachToRoot, component);
  }

  @NonNull
  public static NewsActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the root element's layout_ attributes with no parent to
    // resolve against; use the overload that takes a root when they matter.
    return ViewDataBinding.<NewsActivitySummaryBinding>inflateInternal(inflater, R.layout.news_activity_summary, null, false, component);
  }

  @NonNull
  public static NewsActivitySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivitySummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result, a plain ViewDataBinding, to this layout's type.
    return (NewsActivitySummaryBinding)bind(component, view, R.layout.news_activity_summary);
  }
}
