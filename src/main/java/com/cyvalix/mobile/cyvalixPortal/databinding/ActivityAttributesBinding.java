/*
 * Exposes the app bar, toolbar, title TextView and FrameLayout of R.layout.activity_attributes as
 * final fields. All inflate overloads end in inflateInternal, and both bind overloads end in the
 * base bind, each with that layout id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component argument.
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

public abstract class ActivityAttributesBinding extends ViewDataBinding {
  /**
   * The annotation applies to appbar below. Each of the four view fields is assigned exactly once,
   * in the constructor.
   */
  @NonNull

  public final AppBarLayout appbar;

  @NonNull

  public final TextView classificationAttributesTitle;

  @NonNull

  public final Toolbar classificationAttributesToolbar;

  /**
   * Nothing in this class adds views to this container; whatever it holds is placed there by the
   * caller.
   */
  @NonNull

  public final FrameLayout fragmentContainer;

  protected ActivityAttributesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppBarLayout appbar, TextView classificationAttributesTitle,
                                      Toolbar classificationAttributesToolbar,
                                      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.classificationAttributesTitle = classificationAttributesTitle;
    this.classificationAttributesToolbar = classificationAttributesToolbar;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If attachToRoot is true and root is non-null, the
    // inflated root view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated tree; its root view is reachable through the base
    // class's getRoot().
    return ViewDataBinding.<ActivityAttributesBinding>inflateInternal(inflater, R.layout.activity_attributes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same outcome as the three-argument form with a null root and attachToRoot false: the
    // inflated tree has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttributesBinding>inflateInternal(inflater, R.layout.activity_attributes, null, false, component);
  }

  public static ActivityAttributesBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttributesBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast is valid only when the view came from activity_attributes.
    return (ActivityAttributesBinding)bind(component, view, R.layout.activity_attributes);
  }
}
