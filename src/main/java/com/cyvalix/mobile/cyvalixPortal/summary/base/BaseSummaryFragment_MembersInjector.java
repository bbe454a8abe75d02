/*
 * Supplies a BaseSummaryFragment with a BaseLifecycleObserver. The Provider saved by the
 * constructor is asked for one observer per injectMembers call, which injectObserver then assigns
 * to the fragment's observer field.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.base;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSummaryFragment_MembersInjector implements MembersInjector<BaseSummaryFragment> {
  private final Provider<BaseLifecycleObserver> observerProvider;

  public BaseSummaryFragment_MembersInjector(Provider<BaseLifecycleObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<BaseSummaryFragment> create(
      Provider<BaseLifecycleObserver> observerProvider) {
    return new BaseSummaryFragment_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(BaseSummaryFragment instance) {
    injectObserver(instance, observerProvider.get());
  }

  /**
   * No null check; the field is written directly, so it has to be visible within this package.
   */
  public static void injectObserver(BaseSummaryFragment instance, BaseLifecycleObserver observer) {
    instance.observer = observer;
  }
}
