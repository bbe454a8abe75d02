/*
 * Gives typed access to the comments privacy layout's views and the factories that create its
 * binding. The views are a header ConstraintLayout, a RecyclerView of portal apps, a privacy
 * Switch and a name TextView. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.layout_comments_privacy. The overloads without a component first fill in
 * DataBindingUtil.getDefaultComponent(). bind attaches to an already inflated tree, and a subclass
 * passes the views in through the protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class LayoutCommentsPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final RecyclerView rvPortalApps;

  /**
   * This is android.widget.Switch, so its checked state and listeners follow that platform class.
   */
  @NonNull
  public final Switch switchCommentsPrivacy;

  @NonNull
  public final TextView tvPrivacyName;

  /**
   * The views are stored as passed, and the final fields cannot be replaced afterwards.
   */
  protected LayoutCommentsPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerContainer, RecyclerView rvPortalApps,
      Switch switchCommentsPrivacy, TextView tvPrivacyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.rvPortalApps = rvPortalApps;
    this.switchCommentsPrivacy = switchCommentsPrivacy;
    this.tvPrivacyName = tvPrivacyName;
  }

  @NonNull
  public static LayoutCommentsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommentsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still provides layout parameters for the
    // inflated tree.
    return ViewDataBinding.<LayoutCommentsPrivacyBinding>inflateInternal(inflater, R.layout.layout_comments_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommentsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommentsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<LayoutCommentsPrivacyBinding>inflateInternal(inflater, R.layout.layout_comments_privacy, null, false, component);
  }

  public static LayoutCommentsPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentsPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a tree inflated from the comments privacy layout and casts the result to this
    // binding type.
    return (LayoutCommentsPrivacyBinding)bind(component, view, R.layout.layout_comments_privacy);
  }
}
