/*
 * Binds the custom bottom sheet layout, exposing a title TextView, a divider View, a main
 * LinearLayout and a title ImageView. It also provides the static factories that create or attach
 * the binding. The factories without a component fill in DataBindingUtil.getDefaultComponent().
 * The deprecated overloads inflate or bind R.layout.layout_custom_bottomsheet through
 * ViewDataBinding.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class LayoutCustomBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final View line;

  /**
   * mainLl is a LinearLayout, so views added to it are laid out by that class's orientation.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final ImageView titleIcon;

  /**
   * Each view is assigned once to a final field, already cast by the subclass.
   */
  protected LayoutCustomBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomSheetTitle, View line, LinearLayout mainLl,
      ImageView titleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetTitle = bottomSheetTitle;
    this.line = line;
    this.mainLl = mainLl;
    this.titleIcon = titleIcon;
  }

  @NonNull
  public static LayoutCustomBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach choice with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // tree is added to it.
    return ViewDataBinding.<LayoutCustomBottomsheetBinding>inflateInternal(inflater, R.layout.layout_custom_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<LayoutCustomBottomsheetBinding>inflateInternal(inflater, R.layout.layout_custom_bottomsheet, null, false, component);
  }

  public static LayoutCustomBottomsheetBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a tree from the custom bottom sheet layout and casts the result to this binding
    // type.
    return (LayoutCustomBottomsheetBinding)bind(component, view, R.layout.layout_custom_bottomsheet);
  }
}
