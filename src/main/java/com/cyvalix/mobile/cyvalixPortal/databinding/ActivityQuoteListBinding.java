/*
 * Gives typed access to the four named views of the activity_quote_list layout: an app bar holding
 * a toolbar and a title text, and a FrameLayout for the list area. A caller gets an instance in
 * one of two ways. The inflate overloads load the layout, and bind wraps a hierarchy that is
 * already inflated. Both routes end in ViewDataBinding, which builds a concrete subclass that
 * hands the found views to the protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityQuoteListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout flQuoteList;

  @NonNull
  public final Toolbar toolbarQuote;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * A subclass calls this once it has located the views. Each reference is final and set only
   * here, so a binding stays tied to the one hierarchy it was built from.
   */
  protected ActivityQuoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout flQuoteList, Toolbar toolbarQuote,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.flQuoteList = flQuoteList;
    this.toolbarQuote = toolbarQuote;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityQuoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app has set one, and
    // then continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuoteListBinding>inflateInternal(inflater, R.layout.activity_quote_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view's layout_ attributes are not turned
    // into layout parameters. Use the three-argument form when the result goes into a known
    // container.
    return ViewDataBinding.<ActivityQuoteListBinding>inflateInternal(inflater, R.layout.activity_quote_list, null, false, component);
  }

  public static ActivityQuoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuoteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_quote_list hierarchy.
    return (ActivityQuoteListBinding)bind(component, view, R.layout.activity_quote_list);
  }
}
