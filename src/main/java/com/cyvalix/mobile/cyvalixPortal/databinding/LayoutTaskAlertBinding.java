/*
 * Holds typed references to six views of layout_task_alert: a Button, a LinearLayout, a
 * RecyclerView, an ImageView, a ProgressBar and a TextView. Every static inflate and bind overload
 * forwards to ViewDataBinding with R.layout.layout_task_alert. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A subclass sets the final fields once through the
 * protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class LayoutTaskAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button alertOk;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RecyclerView rvTaskErrors;

  @NonNull
  public final ImageView taskAlertClose;

  @NonNull
  public final ProgressBar taskAlertPb;

  @NonNull
  public final TextView taskAlertTitle;

  /**
   * A subclass must pass the views in this parameter order, because each argument is assigned
   * straight to the field of the same name. _localFieldCount goes to ViewDataBinding.
   */
  protected LayoutTaskAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button alertOk, LinearLayout buttonsLayout, RecyclerView rvTaskErrors,
      ImageView taskAlertClose, ProgressBar taskAlertPb, TextView taskAlertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertOk = alertOk;
    this.buttonsLayout = buttonsLayout;
    this.rvTaskErrors = rvTaskErrors;
    this.taskAlertClose = taskAlertClose;
    this.taskAlertPb = taskAlertPb;
    this.taskAlertTitle = taskAlertTitle;
  }

  @NonNull
  public static LayoutTaskAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A non-null root with attachToRoot true also adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_task_alert and returns the binding typed as this class. A null
    // component is allowed by the annotation.
    return ViewDataBinding.<LayoutTaskAlertBinding>inflateInternal(inflater, R.layout.layout_task_alert, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without parent layout params, so the
    // caller must add it to a view tree.
    return ViewDataBinding.<LayoutTaskAlertBinding>inflateInternal(inflater, R.layout.layout_task_alert, null, false, component);
  }

  public static LayoutTaskAlertBinding bind(@NonNull View view) {
    // This wraps a view already inflated from layout_task_alert instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, and the result is cast to this type, so view
    // must be the root of layout_task_alert.
    return (LayoutTaskAlertBinding)bind(component, view, R.layout.layout_task_alert);
  }
}
