/*
 * Fills the context and observer fields of an existing TimelineFilterSheet with values from two
 * javax.inject providers, as a Dagger MembersInjector. The providers are stored at construction.
 * injectMembers pulls one value from each per call, context first and then observer. The static
 * inject methods let a caller set a single field with a value it already holds.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter;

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
public final class TimelineFilterSheet_MembersInjector implements MembersInjector<TimelineFilterSheet> {
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<BaseLifecycleObserver> observerProvider;

  public TimelineFilterSheet_MembersInjector(Provider<FragmentActivity> contextProvider,
      Provider<BaseLifecycleObserver> observerProvider) {
    this.contextProvider = contextProvider;
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<TimelineFilterSheet> create(
      Provider<FragmentActivity> contextProvider,
      Provider<BaseLifecycleObserver> observerProvider) {
    return new TimelineFilterSheet_MembersInjector(contextProvider, observerProvider);
  }

  @Override
  public void injectMembers(TimelineFilterSheet instance) {
    // Each get() runs once per injection, so whether sheets share the same context or observer
    // depends on how the providers are scoped.
    injectContext(instance, contextProvider.get());
    injectObserver(instance, observerProvider.get());
  }

  // Assigns the field directly, so context cannot be private in TimelineFilterSheet.
  public static void injectContext(TimelineFilterSheet instance, FragmentActivity context) {
    instance.context = context;
  }

  public static void injectObserver(TimelineFilterSheet instance, BaseLifecycleObserver observer) {
    instance.observer = observer;
  }
}
