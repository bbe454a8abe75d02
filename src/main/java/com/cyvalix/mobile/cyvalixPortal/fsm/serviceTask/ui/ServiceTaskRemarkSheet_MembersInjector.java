/*
 * Gives a ServiceTaskRemarkSheet its FragmentActivity context and BaseLifecycleObserver by reading
 * both providers and writing the values into the sheet's fields. The static setters can also be
 * called alone to set a single field.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceTaskRemarkSheet_MembersInjector implements MembersInjector<ServiceTaskRemarkSheet> {
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<BaseLifecycleObserver> observerProvider;

  public ServiceTaskRemarkSheet_MembersInjector(Provider<FragmentActivity> contextProvider,
      Provider<BaseLifecycleObserver> observerProvider) {
    this.contextProvider = contextProvider;
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<ServiceTaskRemarkSheet> create(
      Provider<FragmentActivity> contextProvider,
      Provider<BaseLifecycleObserver> observerProvider) {
    return new ServiceTaskRemarkSheet_MembersInjector(contextProvider, observerProvider);
  }

  @Override
  public void injectMembers(ServiceTaskRemarkSheet instance) {
    // Both providers are read on every call, context first and observer second, so calling
    // injectMembers twice overwrites the earlier values.
    injectContext(instance, contextProvider.get());
    injectObserver(instance, observerProvider.get());
  }

  public static void injectContext(ServiceTaskRemarkSheet instance, FragmentActivity context) {
    instance.context = context;
  }

  public static void injectObserver(ServiceTaskRemarkSheet instance,
      BaseLifecycleObserver observer) {
    // Direct assignment, so the observer field must not be private.
    instance.observer = observer;
  }
}
