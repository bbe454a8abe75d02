/*
 * Puts a FragmentActivity and a BaseLifecycleObserver into a ServiceTaskAttachmentSheet's context
 * and observer fields. injectMembers pulls one value from each provider and assigns it through the
 * matching static setter.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceTaskAttachmentSheet_MembersInjector implements MembersInjector<ServiceTaskAttachmentSheet> {
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<BaseLifecycleObserver> observerProvider;

  public ServiceTaskAttachmentSheet_MembersInjector(Provider<FragmentActivity> contextProvider,
      Provider<BaseLifecycleObserver> observerProvider) {
    this.contextProvider = contextProvider;
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<ServiceTaskAttachmentSheet> create(
      Provider<FragmentActivity> contextProvider,
      Provider<BaseLifecycleObserver> observerProvider) {
    return new ServiceTaskAttachmentSheet_MembersInjector(contextProvider, observerProvider);
  }

  @Override
  public void injectMembers(ServiceTaskAttachmentSheet instance) {
    // Context is assigned before observer; each call of injectMembers asks both providers again
    // rather than reusing earlier values.
    injectContext(instance, contextProvider.get());
    injectObserver(instance, observerProvider.get());
  }

  public static void injectContext(ServiceTaskAttachmentSheet instance, FragmentActivity context) {
    // Assigns directly without a null check, so a null from the provider is stored as is.
    instance.context = context;
  }

  public static void injectObserver(ServiceTaskAttachmentSheet instance,
      BaseLifecycleObserver observer) {
    instance.observer = observer;
  }
}
