/*
 * Fills the observer field of a CustomModuleFrag. injectMembers takes one BaseLifecycleObserver
 * from the Provider held since construction and passes it to injectObserver, which assigns it to
 * the fragment.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomModuleFrag_MembersInjector implements MembersInjector<CustomModuleFrag> {
  private final Provider<BaseLifecycleObserver> observerProvider;

  public CustomModuleFrag_MembersInjector(Provider<BaseLifecycleObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<CustomModuleFrag> create(
      Provider<BaseLifecycleObserver> observerProvider) {
    return new CustomModuleFrag_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(CustomModuleFrag instance) {
    // get() runs on every injection, so each fragment receives whatever the Provider returns at
    // that moment.
    injectObserver(instance, observerProvider.get());
  }

  public static void injectObserver(CustomModuleFrag instance, BaseLifecycleObserver observer) {
    instance.observer = observer;
  }
}
