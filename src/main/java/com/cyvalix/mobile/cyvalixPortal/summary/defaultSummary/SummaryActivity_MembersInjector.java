/*
 * Sets the observer field of a SummaryActivity to a BaseLifecycleObserver taken from a Provider,
 * which is stored at construction and queried once each time injectMembers runs.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.defaultSummary;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryActivity_MembersInjector implements MembersInjector<SummaryActivity> {
  private final Provider<BaseLifecycleObserver> observerProvider;

  public SummaryActivity_MembersInjector(Provider<BaseLifecycleObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<SummaryActivity> create(
      Provider<BaseLifecycleObserver> observerProvider) {
    return new SummaryActivity_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(SummaryActivity instance) {
    // The provider is read here, not in the constructor, so the observer is obtained only when the
    // activity is actually injected.
    injectObserver(instance, observerProvider.get());
  }

  public static void injectObserver(SummaryActivity instance,
      BaseLifecycleObserver observer) {
    instance.observer = observer;
  }
}
