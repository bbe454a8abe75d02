/*
 * Holds the seven views of the site_lookup_form resource in final fields: a LinearLayout, two
 * Buttons, a TextView, a Toolbar, an AppBarLayout and a lookup view. Static factories inflate the
 * resource or bind a view tree already built from it. Overloads that omit a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads make the only
 * library calls, inflateInternal or bind, keyed by R.layout.site_lookup_form. A subclass resolves
 * the views and hands them to the protected constructor, which assigns each field once.
 */
package com.cyvalix.mobile.cyvalix_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalix_ui.R;
import com.cyvalix.mobile.cyvalix_ui.customViews.CyvalixLookupView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for site_lookup_form. siteLookupView's type is CyvalixLookupView, so the layout must
 * declare that class under that id.
 */
public abstract class SiteLookupFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button siteCancelBtn;

  @NonNull
  public final TextView siteListTitle;

  @NonNull
  public final Toolbar siteListToolbar;

  @NonNull
  public final AppBarLayout siteLookupAppbar;

  @NonNull
  public final CyvalixLookupView siteLookupView;

  @NonNull
  public final Button siteOkBtn;

  /**
   * siteCancelBtn and siteOkBtn are both Buttons. If they are swapped at the call site the code
   * still compiles, and each name ends up on the other button. The remaining parameters each have
   * their own type.
   */
  protected SiteLookupFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, Button siteCancelBtn, TextView siteListTitle,
      Toolbar siteListToolbar, AppBarLayout siteLookupAppbar, CyvalixLookupView siteLookupView,
      Button siteOkBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.siteCancelBtn = siteCancelBtn;
    this.siteListTitle = siteListTitle;
    this.siteListToolbar = siteListToolbar;
    this.siteLookupAppbar = siteLookupAppbar;
    this.siteLookupView = siteLookupView;
    this.siteOkBtn = siteOkBtn;
  }

  @NonNull
  public static SiteLookupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the new
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SiteLookupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SiteLookupFormBinding>inflateInternal(inflater, R.layout.site_lookup_form, root, attachToRoot, component);
  }

  @NonNull
  public static SiteLookupFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SiteLookupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent, and root-level layout parameters from the resource are not
    // applied.
    return ViewDataBinding.<SiteLookupFormBinding>inflateInternal(inflater, R.layout.site_lookup_form, null, false, component);
  }

  public static SiteLookupFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SiteLookupFormBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from site_lookup_form, otherwise the cast to this
    // type does not hold.
    return (SiteLookupFormBinding)bind(component, view, R.layout.site_lookup_form);
  }
}
