/*
 * Declares typed references to the app bar, title, tab layout, pager and toolbar of the inspection
 * template summary layout. It also holds the static entry points that create or locate a binding
 * for R.layout.inspection_template_summary. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call ViewDataBinding, which
 * is expected to return the concrete subclass. The view fields are filled only through the
 * protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class InspectionTemplateSummaryBinding extends ViewDataBinding {
  /**
   * Final, non-null view references, each taken from the inflated hierarchy when the binding is
   * built.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView inspectionTemplateTitle;

  @NonNull
  public final TabLayout inspectionTpTabLayout;

  @NonNull
  public final ViewPager2 inspectionTpvp;

  @NonNull
  public final Toolbar toolbar;

  protected InspectionTemplateSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, TextView inspectionTemplateTitle,
      TabLayout inspectionTpTabLayout, ViewPager2 inspectionTpvp, Toolbar toolbar) {
    // _localFieldCount is passed through so that the base class can size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter order must match field order for subclass calls; swapping two views of the same
    // type would compile but bind the wrong view.
    this.appbar = appbar;
    this.inspectionTemplateTitle = inspectionTemplateTitle;
    this.inspectionTpTabLayout = inspectionTpTabLayout;
    this.inspectionTpvp = inspectionTpvp;
    this.toolbar = toolbar;
  }

  @NonNull
  public static InspectionTemplateSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionTemplateSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; with false, root only provides layout
    // params.
    return ViewDataBinding.<InspectionTemplateSummaryBinding>inflateInternal(inflater, R.layout.inspection_template_summary, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionTemplateSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for the parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionTemplateSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no parent layout params.
    return ViewDataBinding.<InspectionTemplateSummaryBinding>inflateInternal(inflater, R.layout.inspection_template_summary, null, false, component);
  }

  public static InspectionTemplateSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionTemplateSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from inspection_template_summary; the cast relies on
    // the view coming from that layout.
    return (InspectionTemplateSummaryBinding)bind(component, view, R.layout.inspection_template_summary);
  }
}
