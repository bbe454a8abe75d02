/*
 * Gives typed access to a home list layout made of a parent LinearLayout, a title divider view and
 * a title text. Inflation and binding both end in the library's calls keyed by the home list
 * layout id. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads that accept one, so both styles build the same binding.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class LayoutFsmHomeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView titleTv;

  /**
   * The three views are handed in already located and kept in final fields; nothing here looks
   * them up again.
   */
  protected LayoutFsmHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentLayout, View titleDivider, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.titleDivider = titleDivider;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LayoutFsmHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFsmHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFsmHomeListBinding>inflateInternal(inflater, R.layout.layout_fsm_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFsmHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false to the overload above, via the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFsmHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFsmHomeListBinding>inflateInternal(inflater, R.layout.layout_fsm_home_list, null, false, component);
  }

  public static LayoutFsmHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFsmHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the home list layout, since the
    // library looks the binding up by that id.
    return (LayoutFsmHomeListBinding)bind(component, view, R.layout.layout_fsm_home_list);
  }
}
