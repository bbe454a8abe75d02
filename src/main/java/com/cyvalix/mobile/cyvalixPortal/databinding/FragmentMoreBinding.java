/*
 * Holds typed references to the views of the fragment_more layout: a toolbar with a title text, a
 * title image and three icons, three LinearLayouts, and an ExpandableListView. The static inflate
 * overloads create the tree with ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * tree inflated elsewhere. The overloads that take a component are deprecated; the others supply
 * DataBindingUtil.getDefaultComponent() and delegate to them. FragmentMoreBindingImpl calls the
 * protected constructor with views cast from its mapped array.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandableList;

  @NonNull
  public final ImageView ivMoreTitle;

  @NonNull
  public final LinearLayout layoutNoModules;

  @NonNull
  public final LinearLayout layoutSwitch;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final Toolbar moreToolbar;

  @NonNull
  public final LinearLayout noLayoutConfigured;

  @NonNull
  public final ImageView notificationIv;

  @NonNull
  public final ImageView settingsIv;

  @NonNull
  public final ImageView switchIcon;

  /**
   * Assigns each argument to the field of the same name. Three LinearLayout parameters and four
   * ImageView parameters are adjacent by type, so passing two of them in swapped order compiles
   * but binds the wrong view.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView expandableList, ImageView ivMoreTitle, LinearLayout layoutNoModules, LinearLayout layoutSwitch, TextView moreTitle, Toolbar moreToolbar, LinearLayout noLayoutConfigured, ImageView notificationIv, ImageView settingsIv, ImageView switchIcon) {
    // The local field count lets ViewDataBinding reserve space for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableList = expandableList;
    this.ivMoreTitle = ivMoreTitle;
    this.layoutNoModules = layoutNoModules;
    this.layoutSwitch = layoutSwitch;
    this.moreTitle = moreTitle;
    this.moreToolbar = moreToolbar;
    this.noLayoutConfigured = noLayoutConfigured;
    this.notificationIv = notificationIv;
    this.settingsIv = settingsIv;
    this.switchIcon = switchIcon;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only to build layout
    // parameters for the top view.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument variant below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the top view carries no parent-derived layout parameters and is
    // not attached.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_more instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build for this view, and the result is cast to
    // this type.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
