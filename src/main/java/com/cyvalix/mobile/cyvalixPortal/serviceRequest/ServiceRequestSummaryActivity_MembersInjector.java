/*
 * Sets the baseLifecycleObserver field of a ServiceRequestSummaryActivity. The Provider given to
 * the constructor or to create is kept for the injector's whole life. injectMembers reads one
 * observer from it per call, and injectBaseLifecycleObserver writes that observer onto the
 * activity.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceRequest;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceRequestSummaryActivity_MembersInjector implements MembersInjector<ServiceRequestSummaryActivity> {
  private final Provider<BaseLifecycleObserver> baseLifecycleObserverProvider;

  public ServiceRequestSummaryActivity_MembersInjector(
      Provider<BaseLifecycleObserver> baseLifecycleObserverProvider) {
    this.baseLifecycleObserverProvider = baseLifecycleObserverProvider;
  }

  public static MembersInjector<ServiceRequestSummaryActivity> create(
      Provider<BaseLifecycleObserver> baseLifecycleObserverProvider) {
    return new ServiceRequestSummaryActivity_MembersInjector(baseLifecycleObserverProvider);
  }

  @Override
  public void injectMembers(ServiceRequestSummaryActivity instance) {
    injectBaseLifecycleObserver(instance, baseLifecycleObserverProvider.get());
  }

  /**
   * Public and static, so code that already holds an observer can set the field without going
   * through the Provider.
   */
  public static void injectBaseLifecycleObserver(ServiceRequestSummaryActivity instance,
      BaseLifecycleObserver baseLifecycleObserver) {
    instance.baseLifecycleObserver = baseLifecycleObserver;
  }
}
