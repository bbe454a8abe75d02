package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

/**
 * Typed view holder for R.layout.fragment_activity_layout. It exposes the single FrameLayout as
 * container, final and set once in the constructor.
 */
public abstract class FragmentActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The subclass passes container by position, so changing these parameters needs the same change
   * there.
   */
  protected FragmentActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only if you configure your
   * DataBinding library to use it. Otherwise, use the methods that do not receive the component.
   */
  @Deprecated
  @NonNull
  public static FragmentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityLayoutBinding>inflateInternal(inflater, R.layout.fragment_activity_layout, root, attachToRoot, component);
  }

  /**
   * No parent and not attached, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only if you configure your
   * DataBinding library to use it. Otherwise, use the methods that do not receive the component.
   */
  @Deprecated
  @NonNull
  public static FragmentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityLayoutBinding>inflateInternal(inflater, R.layout.fragment_activity_layout, null, false, component);
  }

  /**
   * The view must be the root of fragment_activity_layout inflated with data binding.
   */
  @NonNull
  public static FragmentActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only if you configure your
   * DataBinding library to use it. Otherwise, use the methods that do not receive the component.
   */
  @Deprecated
  @NonNull
  public static FragmentActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActivityLayoutBinding)bind(component, view, R.layout.fragment_activity_layout);
  }
}
