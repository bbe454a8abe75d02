/*
 * Puts a LifeCycleResultObserver into a DayTabFragment's observer field. create and the
 * constructor only store the Provider, and each injectMembers call pulls one observer from it and
 * passes it to injectObserver.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.dateFilterFragments;

import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayTabFragment_MembersInjector implements MembersInjector<DayTabFragment> {
  private final Provider<LifeCycleResultObserver> observerProvider;

  public DayTabFragment_MembersInjector(Provider<LifeCycleResultObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<DayTabFragment> create(
      Provider<LifeCycleResultObserver> observerProvider) {
    return new DayTabFragment_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(DayTabFragment instance) {
    injectObserver(instance, observerProvider.get());
  }

  /**
   * A null observer is stored unchanged, and the direct write needs the field to be reachable from
   * this package.
   */
  public static void injectObserver(DayTabFragment instance, LifeCycleResultObserver observer) {
    instance.observer = observer;
  }
}
