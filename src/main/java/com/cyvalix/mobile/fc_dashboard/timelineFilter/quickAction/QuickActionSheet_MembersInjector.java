/*
 * Fills the context and observer fields of an existing QuickActionSheet with values from two
 * javax.inject providers, as a Dagger MembersInjector. The providers are stored at construction.
 * injectMembers pulls one value from each per call, context first and then observer. The static
 * inject methods let a caller set a single field with a value it already holds.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.quickAction;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuickActionSheet_MembersInjector implements MembersInjector<QuickActionSheet> {
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<BaseLifecycleObserver> observerProvider;

  public QuickActionSheet_MembersInjector(Provider<FragmentActivity> contextProvider,
      Provider<BaseLifecycleObserver> observerProvider) {
    this.contextProvider = contextProvider;
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<QuickActionSheet> create(
      Provider<FragmentActivity> contextProvider,
      Provider<BaseLifecycleObserver> observerProvider) {
    return new QuickActionSheet_MembersInjector(contextProvider, observerProvider);
  }

  @Override
  public void injectMembers(QuickActionSheet instance) {
    // Each get() runs once per injection, so whether sheets share the same context or observer
    // depends on how the providers are scoped.
    injectContext(instance, contextProvider.get());
    injectObserver(instance, observerProvider.get());
  }

  public static void injectContext(QuickActionSheet instance, FragmentActivity context) {
    instance.context = context;
  }

  // Assigns the field directly, so observer cannot be private in QuickActionSheet.
  public static void injectObserver(QuickActionSheet instance, BaseLifecycleObserver observer) {
    instance.observer = observer;
  }
}
