/*
 * Implements Dagger's MembersInjector for WOSummaryActivity by setting its baseLifecycleObserver
 * field. The Provider comes in through the constructor or create. Each injectMembers call pulls
 * one observer from it and writes it through the static injectBaseLifecycleObserver.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WOSummaryActivity_MembersInjector implements MembersInjector<WOSummaryActivity> {
  private final Provider<BaseLifecycleObserver> baseLifecycleObserverProvider;

  public WOSummaryActivity_MembersInjector(
      Provider<BaseLifecycleObserver> baseLifecycleObserverProvider) {
    this.baseLifecycleObserverProvider = baseLifecycleObserverProvider;
  }

  public static MembersInjector<WOSummaryActivity> create(
      Provider<BaseLifecycleObserver> baseLifecycleObserverProvider) {
    return new WOSummaryActivity_MembersInjector(baseLifecycleObserverProvider);
  }

  @Override
  public void injectMembers(WOSummaryActivity instance) {
    injectBaseLifecycleObserver(instance, baseLifecycleObserverProvider.get());
  }

  public static void injectBaseLifecycleObserver(WOSummaryActivity instance,
      BaseLifecycleObserver baseLifecycleObserver) {
    instance.baseLifecycleObserver = baseLifecycleObserver;
  }
}
