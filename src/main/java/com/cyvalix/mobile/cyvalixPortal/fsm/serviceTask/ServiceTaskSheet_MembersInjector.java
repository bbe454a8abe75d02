/*
 * Sets two package-visible fields on a ServiceTaskSheet, context and observer, from their
 * providers. injectMembers runs both setters, and the static setters also let callers set either
 * field on its own.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceTaskSheet_MembersInjector implements MembersInjector<ServiceTaskSheet> {
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<BaseLifecycleObserver> observerProvider;

  public ServiceTaskSheet_MembersInjector(Provider<FragmentActivity> contextProvider,
      Provider<BaseLifecycleObserver> observerProvider) {
    this.contextProvider = contextProvider;
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<ServiceTaskSheet> create(Provider<FragmentActivity> contextProvider,
      Provider<BaseLifecycleObserver> observerProvider) {
    return new ServiceTaskSheet_MembersInjector(contextProvider, observerProvider);
  }

  @Override
  public void injectMembers(ServiceTaskSheet instance) {
    // Each provider is called once for each injection, context first, then observer; whether
    // separate sheets share the same objects depends on each binding's scope.
    injectContext(instance, contextProvider.get());
    injectObserver(instance, observerProvider.get());
  }

  public static void injectContext(ServiceTaskSheet instance, FragmentActivity context) {
    // A plain field write, so the sheet's context field must not be private.
    instance.context = context;
  }

  public static void injectObserver(ServiceTaskSheet instance, BaseLifecycleObserver observer) {
    instance.observer = observer;
  }
}
