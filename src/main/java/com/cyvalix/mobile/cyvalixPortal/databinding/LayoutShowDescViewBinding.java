/*
 * Holds typed references to four views of layout_show_desc_view: an ImageView, two TextViews and a
 * ScrollView. The inflate overloads and bind overloads forward to ViewDataBinding with
 * R.layout.layout_show_desc_view. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set only in the protected
 * constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class LayoutShowDescViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView popupDescClose;

  @NonNull
  public final TextView popupDescTv;

  @NonNull
  public final TextView popupTitleTv;

  @NonNull
  public final ScrollView textScrollSv;

  /**
   * The parameter order fixes which view lands in which field. A subclass must pass the views in
   * the same order: close image, description text, title text, then scroll view.
   */
  protected LayoutShowDescViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView popupDescClose, TextView popupDescTv, TextView popupTitleTv, ScrollView textScrollSv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupDescClose = popupDescClose;
    this.popupDescTv = popupDescTv;
    this.popupTitleTv = popupTitleTv;
    this.textScrollSv = textScrollSv;
  }

  @NonNull
  public static LayoutShowDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShowDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_show_desc_view and returns the binding typed as this class. A null
    // component is allowed by the annotation.
    return ViewDataBinding.<LayoutShowDescViewBinding>inflateInternal(inflater, R.layout.layout_show_desc_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShowDescViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShowDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<LayoutShowDescViewBinding>inflateInternal(inflater, R.layout.layout_show_desc_view, null, false, component);
  }

  public static LayoutShowDescViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShowDescViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_show_desc_view, because the result is cast to this binding
    // type.
    return (LayoutShowDescViewBinding)bind(component, view, R.layout.layout_show_desc_view);
  }
}
