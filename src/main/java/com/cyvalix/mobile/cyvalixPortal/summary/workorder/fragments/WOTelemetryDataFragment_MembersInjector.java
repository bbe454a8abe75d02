/*
 * Implements Dagger's MembersInjector for WOTelemetryDataFragment by setting its
 * baseLifecycleObserver field. The Provider is held in a final field from the constructor or
 * create. Each injectMembers call takes one value from it and assigns it through the static
 * injectBaseLifecycleObserver, which callers can also use directly.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WOTelemetryDataFragment_MembersInjector implements MembersInjector<WOTelemetryDataFragment> {
  private final Provider<BaseLifecycleObserver> baseLifecycleObserverProvider;

  public WOTelemetryDataFragment_MembersInjector(
      Provider<BaseLifecycleObserver> baseLifecycleObserverProvider) {
    this.baseLifecycleObserverProvider = baseLifecycleObserverProvider;
  }

  public static MembersInjector<WOTelemetryDataFragment> create(
      Provider<BaseLifecycleObserver> baseLifecycleObserverProvider) {
    return new WOTelemetryDataFragment_MembersInjector(baseLifecycleObserverProvider);
  }

  @Override
  public void injectMembers(WOTelemetryDataFragment instance) {
    injectBaseLifecycleObserver(instance, baseLifecycleObserverProvider.get());
  }

  public static void injectBaseLifecycleObserver(WOTelemetryDataFragment instance,
      BaseLifecycleObserver baseLifecycleObserver) {
    instance.baseLifecycleObserver = baseLifecycleObserver;
  }
}
