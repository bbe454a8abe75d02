/*
 * Holds the views of the custom bottom list layout and the static factories that build its
 * binding. The views are a title TextView, a divider View named line, a RecyclerView and a title
 * ImageView. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * pass R.layout.layout_custom_bottomlist to ViewDataBinding.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class LayoutCustomBottomlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomSheetTitle;

  /**
   * line is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rview;

  @NonNull
  public final ImageView titleIcon;

  /**
   * All four views are stored once; a subclass must pass them already cast to the field types.
   */
  protected LayoutCustomBottomlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomSheetTitle, View line, RecyclerView rview,
      ImageView titleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetTitle = bottomSheetTitle;
    this.line = line;
    this.rview = rview;
    this.titleIcon = titleIcon;
  }

  @NonNull
  public static LayoutCustomBottomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes parent and attach choice through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomBottomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root; otherwise root only shapes its layout
    // parameters.
    return ViewDataBinding.<LayoutCustomBottomlistBinding>inflateInternal(inflater, R.layout.layout_custom_bottomlist, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomBottomlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomBottomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and nothing is attached, so the caller must place the returned root.
    return ViewDataBinding.<LayoutCustomBottomlistBinding>inflateInternal(inflater, R.layout.layout_custom_bottomlist, null, false, component);
  }

  public static LayoutCustomBottomlistBinding bind(@NonNull View view) {
    // Binds an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomBottomlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type and expects a tree inflated from the bottom list layout.
    return (LayoutCustomBottomlistBinding)bind(component, view, R.layout.layout_custom_bottomlist);
  }
}
