/*
 * Gives typed access to the views of the failure_report_fragment layout. These are a top card with
 * failure class name and description text, an add control, the report view, a placeholder text and
 * the two layouts that contain them. Instances come from the static inflate methods, which inflate
 * that layout, or from bind, which wraps an existing view tree. Both go through the data binding
 * library, which creates the concrete subclass and passes the views to the protected constructor.
 * The root RelativeLayout is itself exposed, as rlMainLayout.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.cyvalix.mobile.cyvalixPortal.failureReport.FailureReportView;
import com.cyvalix.mobile.cyvalix_ui.customViews.CustomAddView;

public abstract class FailureReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomAddView addFailureReport;

  @NonNull
  public final FailureReportView failureReportView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final TextView tvFailureClassDesc;

  @NonNull
  public final TextView tvFailureClassName;

  @NonNull
  public final TextView tvPlaceHolder;

  /**
   * Assigns each view once. Three arguments are TextViews, so their order must match what the
   * subclass passes. Otherwise the name, description and placeholder fields would point at the
   * wrong views.
   */
  protected FailureReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CustomAddView addFailureReport,
                                         FailureReportView failureReportView,
                                         ConstraintLayout mainLayout, RelativeLayout rlMainLayout,
                                         CardView topCard, TextView tvFailureClassDesc,
                                         TextView tvFailureClassName, TextView tvPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFailureReport = addFailureReport;
    this.failureReportView = failureReportView;
    this.mainLayout = mainLayout;
    this.rlMainLayout = rlMainLayout;
    this.topCard = topCard;
    this.tvFailureClassDesc = tvFailureClassDesc;
    this.tvFailureClassName = tvFailureClassName;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  /**
   * Inflates under root using the default binding component. With attachToRoot false, the caller
   * adds the view to root itself.
   */
  @NonNull
  public static FailureReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FailureReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FailureReportFragmentBinding>inflateInternal(inflater, R.layout.failure_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FailureReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FailureReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FailureReportFragmentBinding>inflateInternal(inflater, R.layout.failure_report_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view tree. The cast assumes the view was inflated from
   * failure_report_fragment.
   */
  public static FailureReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FailureReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FailureReportFragmentBinding)bind(component, view, R.layout.failure_report_fragment);
  }
}
