/*
 * Exposes the two id-bearing views of R.layout.layout_page_builder: a ComposeView, which can host
 * composable content, and a FrameLayout, both from the same inflation. Each overload without a
 * component argument forwards with DataBindingUtil.getDefaultComponent() to a deprecated overload.
 * That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id
 * and returns a concrete subclass instance.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class LayoutPageBuilderBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout customMainFrame;

  /**
   * Both references are final and come from a single inflation supplied by the subclass.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected LayoutPageBuilderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, FrameLayout customMainFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.customMainFrame = customMainFrame;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static LayoutPageBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPageBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPageBuilderBinding>inflateInternal(inflater, R.layout.layout_page_builder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not applied yet.
   */
  @NonNull
  public static LayoutPageBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPageBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPageBuilderBinding>inflateInternal(inflater, R.layout.layout_page_builder, null, false, component);
  }

  /**
   * view must be the root of an inflated R.layout.layout_page_builder; the default component is
   * used.
   */
  @NonNull
  public static LayoutPageBuilderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPageBuilderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that ViewDataBinding.bind returns.
    return (LayoutPageBuilderBinding)bind(component, view, R.layout.layout_page_builder);
  }
}
