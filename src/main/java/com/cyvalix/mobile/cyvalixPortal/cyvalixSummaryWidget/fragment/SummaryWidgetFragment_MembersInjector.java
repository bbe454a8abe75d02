/*
 * Fills the observer field of a SummaryWidgetFragment with a BaseLifecycleObserver. injectMembers
 * takes one value from the provider held since construction. It then hands that value to the
 * static injectObserver, which does the field write.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.fragment;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryWidgetFragment_MembersInjector implements MembersInjector<SummaryWidgetFragment> {
  private final Provider<BaseLifecycleObserver> observerProvider;

  public SummaryWidgetFragment_MembersInjector(Provider<BaseLifecycleObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<SummaryWidgetFragment> create(
      Provider<BaseLifecycleObserver> observerProvider) {
    return new SummaryWidgetFragment_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(SummaryWidgetFragment instance) {
    injectObserver(instance, observerProvider.get());
  }

  public static void injectObserver(SummaryWidgetFragment instance, BaseLifecycleObserver observer) {
    // Writes straight to the field, so a later call replaces any observer already set.
    instance.observer = observer;
  }
}
