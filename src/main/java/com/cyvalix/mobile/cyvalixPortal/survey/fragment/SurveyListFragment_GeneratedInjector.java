/*
 * Declares one method through which an implementing component injects a SurveyListFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.survey.fragment;

public interface SurveyListFragment_GeneratedInjector {
  void injectSurveyListFragment(SurveyListFragment surveyListFragment);
}
