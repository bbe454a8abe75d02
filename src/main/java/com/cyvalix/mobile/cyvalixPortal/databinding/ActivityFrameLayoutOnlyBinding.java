/*
 * Holds typed references to the three id-bearing views of R.layout.activity_frame_layout_only: a
 * progress bar, a FrameLayout container and a message text view. The inflate and bind factories
 * send that layout id through ViewDataBinding, which builds the concrete binding. That binding
 * sets the final fields once in its constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;

@SuppressLint("NonConstantResourceId")
public abstract class ActivityFrameLayoutOnlyBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbNavigation;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView tvMsg;

  /**
   * The arguments map to fields in alphabetical order, so a subclass must pass the progress bar,
   * then the container, then the text view.
   */
  protected ActivityFrameLayoutOnlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbNavigation, FrameLayout rootContainer, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbNavigation = pbNavigation;
    this.rootContainer = rootContainer;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ActivityFrameLayoutOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; when attachToRoot is true, the
    // inflated tree is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFrameLayoutOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFrameLayoutOnlyBinding>inflateInternal(inflater, R.layout.activity_frame_layout_only, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrameLayoutOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFrameLayoutOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree whose layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityFrameLayoutOnlyBinding>inflateInternal(inflater, R.layout.activity_frame_layout_only, null, false, component);
  }

  public static ActivityFrameLayoutOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrameLayoutOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // Only for a view inflated from activity_frame_layout_only; the layout id decides which
    // binding class is created and cast here.
    return (ActivityFrameLayoutOnlyBinding)bind(component, view, R.layout.activity_frame_layout_only);
  }
}
