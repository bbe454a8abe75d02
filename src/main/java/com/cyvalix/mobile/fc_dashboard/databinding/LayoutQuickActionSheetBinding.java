/*
 * Exposes the quick action sheet's parent layout and search icon as public final fields and offers
 * static inflate and bind factories. Each factory resolves to layout_quick_action_sheet: inflate
 * through inflateInternal and bind through ViewDataBinding.bind. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.cyvalix.mobile.fc_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.fc_dashboard.R;

public abstract class LayoutQuickActionSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView searchIcon;

  /**
   * LayoutQuickActionSheetBindingImpl passes 0 for _localFieldCount and the two views it mapped by
   * id.
   */
  protected LayoutQuickActionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout parentLayout, ImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.searchIcon = searchIcon;
  }

  @NonNull
  public static LayoutQuickActionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the result matches the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuickActionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutQuickActionSheetBinding>inflateInternal(inflater, R.layout.layout_quick_action_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuickActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuickActionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<LayoutQuickActionSheetBinding>inflateInternal(inflater, R.layout.layout_quick_action_sheet, null, false, component);
  }

  public static LayoutQuickActionSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuickActionSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up for this layout id, so view should be the layout's root.
    return (LayoutQuickActionSheetBinding)bind(component, view, R.layout.layout_quick_action_sheet);
  }
}
