/*
 * Exposes four views of the activity_survey_list layout as non-null final fields, together with
 * static inflate and bind factories. The overloads that take no component fill in
 * DataBindingUtil's default and forward to deprecated forms, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_survey_list. Only
 * a subclass can build an instance, through the protected constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySurveyListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout flSurveyList;

  @NonNull
  public final Toolbar toolbarSurvey;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Fields are assigned once. _localFieldCount is passed up as the number of observed fields.
   */
  protected ActivitySurveyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout flSurveyList, Toolbar toolbarSurvey,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.flSurveyList = flSurveyList;
    this.toolbarSurvey = toolbarSurvey;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivitySurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; in that case the new views are not attached, whatever attachToRoot says.
    return ViewDataBinding.<ActivitySurveyListBinding>inflateInternal(inflater, R.layout.activity_survey_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, because no parent is passed.
    return ViewDataBinding.<ActivitySurveyListBinding>inflateInternal(inflater, R.layout.activity_survey_list, null, false, component);
  }

  public static ActivitySurveyListBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_survey_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurveyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of activity_survey_list.
    return (ActivitySurveyListBinding)bind(component, view, R.layout.activity_survey_list);
  }
}
