package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixActivities.CyvalixActivitiesView;

/**
 * Holds the single CyvalixActivitiesView of summary_activitytab_fragment.
 */
public abstract class SummaryActivitytabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CyvalixActivitiesView wrActivities;

  /**
   * The view is stored once and never reassigned.
   */
  protected SummaryActivitytabFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CyvalixActivitiesView wrActivities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrActivities = wrActivities;
  }

  @NonNull
  public static SummaryActivitytabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters registered for it apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>
   * This method is deprecated. Use the {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} version of this method (with one fewer argument)
   * instead.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static SummaryActivitytabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the tree stays detached.
    return ViewDataBinding.<SummaryActivitytabFragmentBinding>inflateInternal(inflater, R.layout.summary_activitytab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryActivitytabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. No parent is given, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>
   * This method is deprecated. Use the {@link #inflate(LayoutInflater)} version
   * of this method (with one fewer argument) instead.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static SummaryActivitytabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add getRoot() to a parent before it is shown.
    return ViewDataBinding.<SummaryActivitytabFragmentBinding>inflateInternal(inflater, R.layout.summary_activitytab_fragment, null, false, component);
  }

  @NonNull
  public static SummaryActivitytabFragmentBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>
   * This method is deprecated. Use the {@link #bind(View)} version of this method
   * (with one fewer argument) instead.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static SummaryActivitytabFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a summary_activitytab_fragment tree. The cast depends on that
    // layout id.
    return (SummaryActivitytabFragmentBinding)bind(component, view, R.layout.summary_activitytab_fragment);
  }
}
