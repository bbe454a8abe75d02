/*
 * Fills the observer field of a V2DashboardFragment from a BaseLifecycleObserver provider.
 * injectMembers asks the provider once per call and hands the value to the static injectObserver.
 * A caller that already holds an observer can call injectObserver directly.
 */
package com.cyvalix.mobile.cyvalixPortal.v2Dashboard;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class V2DashboardFragment_MembersInjector implements MembersInjector<V2DashboardFragment> {
  private final Provider<BaseLifecycleObserver> observerProvider;

  public V2DashboardFragment_MembersInjector(Provider<BaseLifecycleObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<V2DashboardFragment> create(
      Provider<BaseLifecycleObserver> observerProvider) {
    return new V2DashboardFragment_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(V2DashboardFragment instance) {
    injectObserver(instance, observerProvider.get());
  }

  /**
   * Writes the field from outside the fragment class, so observer must stay non-private for this
   * assignment to compile.
   */
  public static void injectObserver(V2DashboardFragment instance,
      BaseLifecycleObserver observer) {
    instance.observer = observer;
  }
}
