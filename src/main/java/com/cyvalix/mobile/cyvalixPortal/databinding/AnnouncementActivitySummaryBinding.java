/*
 * Gives typed access to the app bar, toolbar, title text and frame container of the
 * announcement_activity_summary layout. Callers either inflate a new tree with inflate or wrap an
 * existing tree with bind, and both paths go through ViewDataBinding with this layout id. The
 * overloads without a component argument pass DataBindingUtil's default component. Subclasses hand
 * over the found views through the protected constructor.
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

public abstract class AnnouncementActivitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView fsavTitle;

  @NonNull
  public final Toolbar toolbar;

  protected AnnouncementActivitySummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, FrameLayout frameContainer, TextView fsavTitle,
      Toolbar toolbar) {
    // The parent uses _localFieldCount to size its table of observed fields; the four view fields
    // are then set once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.frameContainer = frameContainer;
    this.fsavTitle = fsavTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AnnouncementActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root still supplies layout params for the inflated view, but the
    // view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnnouncementActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen together here, so the returned binding already holds all
    // four views.
    return ViewDataBinding.<AnnouncementActivitySummaryBinding>inflateInternal(inflater, R.layout.announcement_activity_summary, root, attachToRoot, component);
  }

  @NonNull
  public static AnnouncementActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnnouncementActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from the root XML element are not applied until
    // the caller adds the view to a container.
    return ViewDataBinding.<AnnouncementActivitySummaryBinding>inflateInternal(inflater, R.layout.announcement_activity_summary, null, false, component);
  }

  public static AnnouncementActivitySummaryBinding bind(@NonNull View view) {
    // Use this for a view tree that was already inflated from announcement_activity_summary, for
    // example one set through setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementActivitySummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's generic binding result to this type.
    return (AnnouncementActivitySummaryBinding)bind(component, view, R.layout.announcement_activity_summary);
  }
}
