/*
 * Fills a TSSummarySheet's context and observer fields from two providers. create() or the
 * constructor stores the providers. injectMembers() fetches one value from each, context first,
 * and writes them through the static setters. Those setters can also be called directly with
 * values already in hand.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TSSummarySheet_MembersInjector implements MembersInjector<TSSummarySheet> {
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<BaseLifecycleObserver> observerProvider;

  public TSSummarySheet_MembersInjector(Provider<FragmentActivity> contextProvider,
      Provider<BaseLifecycleObserver> observerProvider) {
    this.contextProvider = contextProvider;
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<TSSummarySheet> create(
      Provider<FragmentActivity> contextProvider,
      Provider<BaseLifecycleObserver> observerProvider) {
    return new TSSummarySheet_MembersInjector(contextProvider, observerProvider);
  }

  @Override
  public void injectMembers(TSSummarySheet instance) {
    // Each call asks the provider again, so whether instances are shared between sheets depends on
    // how the provider is scoped.
    injectContext(instance, contextProvider.get());
    injectObserver(instance, observerProvider.get());
  }

  public static void injectContext(TSSummarySheet instance, FragmentActivity context) {
    // Plain field write with no null check, so the sheet's context field must be visible from this
    // package.
    instance.context = context;
  }

  public static void injectObserver(TSSummarySheet instance, BaseLifecycleObserver observer) {
    // Overwrites any observer already set, so calling injectMembers twice replaces both fields.
    instance.observer = observer;
  }
}
