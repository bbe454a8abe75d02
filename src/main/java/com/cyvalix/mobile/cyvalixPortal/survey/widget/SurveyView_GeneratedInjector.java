/*
 * Declares one method through which an implementing component injects a SurveyView.
 */
package com.cyvalix.mobile.cyvalixPortal.survey.widget;

public interface SurveyView_GeneratedInjector {
  void injectSurveyView(SurveyView surveyView);
}
