/*
 * Fills two fields of an FsmHomeListSheet, the FragmentActivity context and the
 * BaseLifecycleObserver, each from its own provider. injectMembers sets the context first and the
 * observer second, taking one value from each provider per call. The two static setters do the
 * same work one field at a time for a caller that already holds the values.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.ui;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FsmHomeListSheet_MembersInjector implements MembersInjector<FsmHomeListSheet> {
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<BaseLifecycleObserver> observerProvider;

  public FsmHomeListSheet_MembersInjector(Provider<FragmentActivity> contextProvider,
      Provider<BaseLifecycleObserver> observerProvider) {
    this.contextProvider = contextProvider;
    this.observerProvider = observerProvider;
  }

  /**
   * Same as the constructor: both providers are kept as given and are first queried when
   * injectMembers runs.
   */
  public static MembersInjector<FsmHomeListSheet> create(
      Provider<FragmentActivity> contextProvider,
      Provider<BaseLifecycleObserver> observerProvider) {
    return new FsmHomeListSheet_MembersInjector(contextProvider, observerProvider);
  }

  @Override
  public void injectMembers(FsmHomeListSheet instance) {
    injectContext(instance, contextProvider.get());
    injectObserver(instance, observerProvider.get());
  }

  public static void injectContext(FsmHomeListSheet instance, FragmentActivity context) {
    instance.context = context;
  }

  public static void injectObserver(FsmHomeListSheet instance, BaseLifecycleObserver observer) {
    instance.observer = observer;
  }
}
