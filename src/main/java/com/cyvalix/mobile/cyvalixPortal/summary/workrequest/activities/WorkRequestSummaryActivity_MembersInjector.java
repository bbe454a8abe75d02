/*
 * Assigns a BaseLifecycleObserver to the observer field of WorkRequestSummaryActivity.
 * injectMembers resolves one observer from the provider for each call and passes it to the static
 * injectObserver, which writes the field directly. The activity must exist before injection, and
 * the field must remain accessible from this package.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workrequest.activities;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkRequestSummaryActivity_MembersInjector implements MembersInjector<WorkRequestSummaryActivity> {
  private final Provider<BaseLifecycleObserver> observerProvider;

  public WorkRequestSummaryActivity_MembersInjector(
      Provider<BaseLifecycleObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<WorkRequestSummaryActivity> create(
      Provider<BaseLifecycleObserver> observerProvider) {
    return new WorkRequestSummaryActivity_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(WorkRequestSummaryActivity instance) {
    // The provider is asked again for every activity instance injected.
    injectObserver(instance, observerProvider.get());
  }

  public static void injectObserver(WorkRequestSummaryActivity instance,
      BaseLifecycleObserver observer) {
    instance.observer = observer;
  }
}
