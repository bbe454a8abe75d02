/*
 * Sets the observer field of an FsmDashboardFragment to a BaseLifecycleObserver from a provider.
 * Building the injector through create or the constructor only stores the provider, and nothing is
 * fetched until injectMembers runs. Each run fetches again, so two injected fragments share an
 * observer or get separate ones according to how the provider is bound.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.ui;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FsmDashboardFragment_MembersInjector implements MembersInjector<FsmDashboardFragment> {
  private final Provider<BaseLifecycleObserver> observerProvider;

  public FsmDashboardFragment_MembersInjector(Provider<BaseLifecycleObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<FsmDashboardFragment> create(
      Provider<BaseLifecycleObserver> observerProvider) {
    return new FsmDashboardFragment_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(FsmDashboardFragment instance) {
    injectObserver(instance, observerProvider.get());
  }

  public static void injectObserver(FsmDashboardFragment instance,
      BaseLifecycleObserver observer) {
    instance.observer = observer;
  }
}
