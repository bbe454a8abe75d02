/*
 * Declares one method through which an implementing component injects a SurveyListActivity.
 */
package com.cyvalix.mobile.cyvalixPortal.survey.activity;

public interface SurveyListActivity_GeneratedInjector {
  void injectSurveyListActivity(SurveyListActivity surveyListActivity);
}
