/*
 * Abstract binding for offline_log_fragment_layout that exposes a single LinearLayout as
 * offlineLogLayout. Static inflate methods create the view and its binding: the overloads without
 * a component forward with DataBindingUtil's default component to deprecated ones, which call
 * ViewDataBinding with the layout id. bind wraps a view already inflated from this layout, and a
 * concrete subclass supplies the LinearLayout to the protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class OfflineLogFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout offlineLogLayout;

  /**
   * The concrete subclass passes 0 local fields and the LinearLayout it found at slot 1.
   */
  protected OfflineLogFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout offlineLogLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offlineLogLayout = offlineLogLayout;
  }

  @NonNull
  public static OfflineLogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineLogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and may be null.
    return ViewDataBinding.<OfflineLogFragmentLayoutBinding>inflateInternal(inflater, R.layout.offline_log_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OfflineLogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineLogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached view without parent layout params.
    return ViewDataBinding.<OfflineLogFragmentLayoutBinding>inflateInternal(inflater, R.layout.offline_log_fragment_layout, null, false, component);
  }

  public static OfflineLogFragmentLayoutBinding bind(@NonNull View view) {
    // Uses the default component to attach to a view from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineLogFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from offline_log_fragment_layout.
    return (OfflineLogFragmentLayoutBinding)bind(component, view, R.layout.offline_log_fragment_layout);
  }
}
