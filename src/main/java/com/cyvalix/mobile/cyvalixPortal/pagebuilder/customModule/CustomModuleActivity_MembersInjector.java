/*
 * Fills the observer field of a CustomModuleActivity. create wraps a Provider, injectMembers asks
 * that Provider for a BaseLifecycleObserver, and injectObserver writes it straight onto the
 * activity.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomModuleActivity_MembersInjector implements MembersInjector<CustomModuleActivity> {
  private final Provider<BaseLifecycleObserver> observerProvider;

  public CustomModuleActivity_MembersInjector(Provider<BaseLifecycleObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<CustomModuleActivity> create(
      Provider<BaseLifecycleObserver> observerProvider) {
    return new CustomModuleActivity_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(CustomModuleActivity instance) {
    injectObserver(instance, observerProvider.get());
  }

  /**
   * Public and static, so code that already holds an observer can set the field without any
   * Provider. The direct write needs observer to stay non-private and reachable from this package.
   */
  public static void injectObserver(CustomModuleActivity instance,
      BaseLifecycleObserver observer) {
    instance.observer = observer;
  }
}
