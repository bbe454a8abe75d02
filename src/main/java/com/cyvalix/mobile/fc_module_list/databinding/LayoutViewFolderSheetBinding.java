/*
 * Typed holder for the views of layout_view_folder_sheet, which exposes parentLayout, viewTv and
 * viewsTitle as non-null fields set once in the constructor. The static inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent(). Concrete
 * instances are LayoutViewFolderSheetBindingImpl, which the mapper builds once the view tag
 * matches.
 */
package com.cyvalix.mobile.fc_module_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.fc_module_list.R;

public abstract class LayoutViewFolderSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView viewTv;

  @NonNull
  public final LinearLayout viewsTitle;

  protected LayoutViewFolderSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentLayout, TextView viewTv, LinearLayout viewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.viewTv = viewTv;
    this.viewsTitle = viewsTitle;
  }

  @NonNull
  public static LayoutViewFolderSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewFolderSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViewFolderSheetBinding>inflateInternal(inflater, R.layout.layout_view_folder_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewFolderSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewFolderSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the new view with no parent and no layout parameters
    // from a parent.
    return ViewDataBinding.<LayoutViewFolderSheetBinding>inflateInternal(inflater, R.layout.layout_view_folder_sheet, null, false, component);
  }

  public static LayoutViewFolderSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewFolderSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns LayoutViewFolderSheetBindingImpl for this layout
    // id. A view with no tag throws RuntimeException, and one with a different tag throws
    // IllegalArgumentException.
    return (LayoutViewFolderSheetBinding)bind(component, view, R.layout.layout_view_folder_sheet);
  }
}
