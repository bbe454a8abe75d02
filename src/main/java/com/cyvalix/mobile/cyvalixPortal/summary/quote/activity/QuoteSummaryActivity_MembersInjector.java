/*
 * Implements Dagger's MembersInjector for QuoteSummaryActivity by writing a BaseLifecycleObserver
 * into the activity's observer field. The Provider is stored once, either in the constructor or
 * through the static create factory. Each injectMembers call asks that Provider for a value and
 * hands it to the static injectObserver, which does the assignment.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.activity;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuoteSummaryActivity_MembersInjector implements MembersInjector<QuoteSummaryActivity> {
  private final Provider<BaseLifecycleObserver> observerProvider;

  public QuoteSummaryActivity_MembersInjector(Provider<BaseLifecycleObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<QuoteSummaryActivity> create(
      Provider<BaseLifecycleObserver> observerProvider) {
    return new QuoteSummaryActivity_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(QuoteSummaryActivity instance) {
    injectObserver(instance, observerProvider.get());
  }

  public static void injectObserver(QuoteSummaryActivity instance,
      BaseLifecycleObserver observer) {
    // This is a plain field write, so observer must be visible to a class in this package, and any
    // earlier value is overwritten.
    instance.observer = observer;
  }
}
