/*
 * Holds typed references to the id-bearing views of R.layout.activity_inhibit_reason: an app bar,
 * a toolbar, a title text view and an InhibitView from the app's flaggedEvent.inhibit.view
 * package. The inflate and bind factories pass that layout id to ViewDataBinding, which creates
 * the concrete binding. That binding's constructor sets these four final fields once.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.inhibit.view.InhibitView;
import com.google.android.material.appbar.AppBarLayout;

@SuppressLint("NonConstantResourceId")
public abstract class ActivityInhibitReasonBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar inhibitToolbar;

  @NonNull
  public final TextView summaryTitle;

  /**
   * Typed as the app's own InhibitView, so the view tagged with this id in the XML must be that
   * class, or building the binding fails on the cast.
   */
  @NonNull
  public final InhibitView view;

  /**
   * Arguments are in the alphabetical order of the field names, so a subclass must pass appbar,
   * toolbar, title and the InhibitView in that order.
   */
  protected ActivityInhibitReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Toolbar inhibitToolbar, TextView summaryTitle, InhibitView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.inhibitToolbar = inhibitToolbar;
    this.summaryTitle = summaryTitle;
    this.view = view;
  }

  @NonNull
  public static ActivityInhibitReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInhibitReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned view tree
    // stays detached from it.
    return ViewDataBinding.<ActivityInhibitReasonBinding>inflateInternal(inflater, R.layout.activity_inhibit_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInhibitReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInhibitReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityInhibitReasonBinding>inflateInternal(inflater, R.layout.activity_inhibit_reason, null, false, component);
  }

  public static ActivityInhibitReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInhibitReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_inhibit_reason; the layout id selects the
    // binding class that the result is cast to.
    return (ActivityInhibitReasonBinding)bind(component, view, R.layout.activity_inhibit_reason);
  }
}
