/*
 * Gives typed access to a progress bar, a FrameLayout and a message TextView from
 * R.layout.activity_drill_down. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * inflateInternal or the base bind with the fixed layout id.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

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

public abstract class ActivityDrillDownBinding extends ViewDataBinding {
  /**
   * The annotation applies to pbNavigation. All three view fields are final and set once by the
   * constructor.
   */
  @NonNull

  public final ProgressBar pbNavigation;

  @NonNull

  public final FrameLayout rootContainer;

  /**
   * This class never writes text to tvMsg; callers set its content.
   */
  @NonNull

  public final TextView tvMsg;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores the three
   * views as passed.
   */
  protected ActivityDrillDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ProgressBar pbNavigation, FrameLayout rootContainer,
                                     TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbNavigation = pbNavigation;
    this.rootContainer = rootContainer;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ActivityDrillDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed, and then attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrillDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding wraps the newly inflated tree, whose top view is available from
    // getRoot().
    return ViewDataBinding.<ActivityDrillDownBinding>inflateInternal(inflater, R.layout.activity_drill_down, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrillDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrillDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so root layout parameters from the layout file wait until the view is
    // added to a parent.
    return ViewDataBinding.<ActivityDrillDownBinding>inflateInternal(inflater, R.layout.activity_drill_down, null, false, component);
  }

  public static ActivityDrillDownBinding bind(@NonNull View view) {
    // Binds an existing tree instead of inflating, with the default component, which is null
    // unless one was set globally.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrillDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_drill_down.
    return (ActivityDrillDownBinding)bind(component, view, R.layout.activity_drill_down);
  }
}
