/*
 * Fills the observer field of a SurveyListFragment from a BaseLifecycleObserver provider.
 * injectMembers asks the provider once per call and passes that value to the static
 * injectObserver. A caller that already holds an observer can call injectObserver directly and
 * skip the provider.
 */
package com.cyvalix.mobile.cyvalixPortal.survey.fragment;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyListFragment_MembersInjector implements MembersInjector<SurveyListFragment> {
  private final Provider<BaseLifecycleObserver> observerProvider;

  public SurveyListFragment_MembersInjector(Provider<BaseLifecycleObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<SurveyListFragment> create(
      Provider<BaseLifecycleObserver> observerProvider) {
    return new SurveyListFragment_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(SurveyListFragment instance) {
    injectObserver(instance, observerProvider.get());
  }

  /**
   * Assigns the field directly from outside the fragment class, so observer must stay non-private
   * for this to compile.
   */
  public static void injectObserver(SurveyListFragment instance, BaseLifecycleObserver observer) {
    instance.observer = observer;
  }
}
