/*
 * Exposes the views of the activity_add_failure_report layout as typed final fields: a toolbar,
 * three label-and-chooser text pairs for problem, cause and remedy, and close and save buttons.
 * Instances come from inflating that layout or from binding an existing view of it through the
 * static factories, each of which ends in ViewDataBinding. The shorter overloads only fill in the
 * default component from DataBindingUtil. Views are set once in the constructor and cannot be
 * swapped afterwards.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.cyvalixPortal.R;

public abstract class ActivityAddFailureReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCloseForm;

  @NonNull
  public final Button btnSaveFailureReport;

  @NonNull
  public final TextView causeLabel;

  @NonNull
  public final Toolbar failureClassToolbar;

  @NonNull
  public final TextView problemLabel;

  @NonNull
  public final TextView remedyLabel;

  @NonNull
  public final TextView tvCauseChooser;

  @NonNull
  public final TextView tvProblemChooser;

  @NonNull
  public final TextView tvRemedyChooser;

  /**
   * Parameter order, not layout order, decides which view lands in which field, so a subclass must
   * pass its arguments in exactly this sequence. Swapping two TextView arguments would still
   * compile and quietly bind the wrong views.
   */
  protected ActivityAddFailureReportBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCloseForm, Button btnSaveFailureReport, TextView causeLabel, Toolbar failureClassToolbar, TextView problemLabel, TextView remedyLabel, TextView tvCauseChooser, TextView tvProblemChooser, TextView tvRemedyChooser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseForm = btnCloseForm;
    this.btnSaveFailureReport = btnSaveFailureReport;
    this.causeLabel = causeLabel;
    this.failureClassToolbar = failureClassToolbar;
    this.problemLabel = problemLabel;
    this.remedyLabel = remedyLabel;
    this.tvCauseChooser = tvCauseChooser;
    this.tvProblemChooser = tvProblemChooser;
    this.tvRemedyChooser = tvRemedyChooser;
  }

  @NonNull
  public static ActivityAddFailureReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFailureReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id. When attachToRoot is false, root only supplies layout
    // parameters, and the caller adds the view to a parent itself.
    return ViewDataBinding.<ActivityAddFailureReportBinding>inflateInternal(inflater, R.layout.activity_add_failure_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFailureReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFailureReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the layout is inflated detached, so it gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityAddFailureReportBinding>inflateInternal(inflater, R.layout.activity_add_failure_report, null, false, component);
  }

  public static ActivityAddFailureReportBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFailureReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddFailureReportBinding)bind(component, view, R.layout.activity_add_failure_report);
  }
}
