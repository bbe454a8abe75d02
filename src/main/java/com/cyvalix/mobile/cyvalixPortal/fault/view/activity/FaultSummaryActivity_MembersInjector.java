/*
 * Fills the observer field of a FaultSummaryActivity. injectMembers takes a BaseLifecycleObserver
 * from the stored provider and passes it to the static injectObserver, which does the assignment.
 */
package com.cyvalix.mobile.cyvalixPortal.fault.view.activity;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaultSummaryActivity_MembersInjector implements MembersInjector<FaultSummaryActivity> {
  private final Provider<BaseLifecycleObserver> observerProvider;

  public FaultSummaryActivity_MembersInjector(Provider<BaseLifecycleObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<FaultSummaryActivity> create(
      Provider<BaseLifecycleObserver> observerProvider) {
    return new FaultSummaryActivity_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(FaultSummaryActivity instance) {
    injectObserver(instance, observerProvider.get());
  }

  public static void injectObserver(FaultSummaryActivity instance, BaseLifecycleObserver observer) {
    // Direct assignment; calling again overwrites the previous observer.
    instance.observer = observer;
  }
}
