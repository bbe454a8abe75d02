/*
 * Gives typed, final access to the app bar, toolbar, title TextView and FrameLayout of
 * R.layout.activity_classification_lookup. Both inflate pairs and the bind pair follow one
 * pattern: the short form looks up DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated form that takes the component. The deprecated form then calls the base
 * ViewDataBinding with the fixed layout id.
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

public abstract class ActivityClassificationLookupBinding extends ViewDataBinding {
  /**
   * The annotation applies to appbar. Like the other three view fields, it is final and set only
   * in the constructor.
   */
  @NonNull

  public final AppBarLayout appbar;

  @NonNull

  public final TextView classificationLookupTitle;

  /**
   * Declared as the AppCompat Toolbar rather than the platform android.widget.Toolbar, so it
   * matches what an AppCompat activity's setSupportActionBar accepts.
   */
  @NonNull

  public final Toolbar classificationLookupToolbar;

  /**
   * The FrameLayout the layout exposes for content. This class itself never places anything in it.
   */
  @NonNull

  public final FrameLayout lookupContainer;

  /**
   * The arguments map one-to-one onto the fields in declaration order. The first three are handed
   * to ViewDataBinding unchanged.
   */
  protected ActivityClassificationLookupBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, AppBarLayout appbar,
                                                TextView classificationLookupTitle,
                                                Toolbar classificationLookupToolbar,
                                                FrameLayout lookupContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.classificationLookupTitle = classificationLookupTitle;
    this.classificationLookupToolbar = classificationLookupToolbar;
    this.lookupContainer = lookupContainer;
  }

  @NonNull
  public static ActivityClassificationLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed. Then no layout parameters come from a parent, and attachToRoot has
    // no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassificationLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base class, which ties the new binding to its root view so a
    // later bind on that view can find it.
    return ViewDataBinding.<ActivityClassificationLookupBinding>inflateInternal(inflater, R.layout.activity_classification_lookup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassificationLookupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassificationLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: the caller must add the returned root view to a hierarchy before it is
    // shown.
    return ViewDataBinding.<ActivityClassificationLookupBinding>inflateInternal(inflater, R.layout.activity_classification_lookup, null, false, component);
  }

  public static ActivityClassificationLookupBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassificationLookupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which holds only for a view inflated from
    // activity_classification_lookup.
    return (ActivityClassificationLookupBinding)bind(component, view, R.layout.activity_classification_lookup);
  }
}
