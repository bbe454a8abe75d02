/*
 * Fills two BaseLifecycleObserver fields of a FaultSummaryFragment from two separate providers.
 * The observer field is set through BaseSummaryFragment_MembersInjector's static setter. The
 * baseObserver field is set through this class's own setter.
 */
package com.cyvalix.mobile.cyvalixPortal.fault.fragment;

import com.cyvalix.mobile.cyvalixPortal.summary.base.BaseSummaryFragment_MembersInjector;
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaultSummaryFragment_MembersInjector implements MembersInjector<FaultSummaryFragment> {
  private final Provider<BaseLifecycleObserver> observerProvider;

  /**
   * Same type as observerProvider but a separate provider, so the two fields may end up holding
   * different objects.
   */
  private final Provider<BaseLifecycleObserver> baseObserverProvider;

  public FaultSummaryFragment_MembersInjector(Provider<BaseLifecycleObserver> observerProvider,
      Provider<BaseLifecycleObserver> baseObserverProvider) {
    this.observerProvider = observerProvider;
    this.baseObserverProvider = baseObserverProvider;
  }

  public static MembersInjector<FaultSummaryFragment> create(
      Provider<BaseLifecycleObserver> observerProvider,
      Provider<BaseLifecycleObserver> baseObserverProvider) {
    return new FaultSummaryFragment_MembersInjector(observerProvider, baseObserverProvider);
  }

  @Override
  public void injectMembers(FaultSummaryFragment instance) {
    // The field handled by BaseSummaryFragment_MembersInjector is set before baseObserver, and
    // each provider is asked exactly once per injection.
    BaseSummaryFragment_MembersInjector.injectObserver(instance, observerProvider.get());
    injectBaseObserver(instance, baseObserverProvider.get());
  }

  public static void injectBaseObserver(FaultSummaryFragment instance,
      BaseLifecycleObserver baseObserver) {
    // Plain field write; a null from the provider is stored without a check.
    instance.baseObserver = baseObserver;
  }
}
