/*
 * Gives typed access to the six views of the activity_wp_checklist layout: the app bar, the
 * toolbar and its title, a relative layout for the list, a progress bar and a submit button.
 * Callers get it from the static inflate overloads, which build the view tree, or from bind, which
 * attaches to a tree that already exists. In both cases the ViewDataBinding base class creates the
 * instance and passes the located views to the protected constructor, which keeps them in final
 * non-null fields.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityWpChecklistBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout layoutList;

  @NonNull
  public final ProgressBar pbCheckList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolBarTitle;

  /**
   * Views arrive already located, in the order the concrete subclass passes them, and are stored
   * once.
   */
  protected ActivityWpChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnSubmit, RelativeLayout layoutList, ProgressBar pbCheckList,
      Toolbar toolbar, TextView tvToolBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.layoutList = layoutList;
    this.pbCheckList = pbCheckList;
    this.toolbar = toolbar;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @NonNull
  public static ActivityWpChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new tree is added to root or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWpChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_wp_checklist through the base class, which returns the binding tied to the
    // new tree.
    return ViewDataBinding.<ActivityWpChecklistBinding>inflateInternal(inflater, R.layout.activity_wp_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWpChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWpChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the returned root view stands alone.
    return ViewDataBinding.<ActivityWpChecklistBinding>inflateInternal(inflater, R.layout.activity_wp_checklist, null, false, component);
  }

  public static ActivityWpChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWpChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, and the result is
    // cast to this type.
    return (ActivityWpChecklistBinding)bind(component, view, R.layout.activity_wp_checklist);
  }
}
