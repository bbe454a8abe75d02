/*
 * Places a LifeCycleResultObserver into the observer field of an OfflineLogsFragment. The provider
 * is kept from construction. injectMembers reads it once and forwards the value to the static
 * setter. That setter is public, so other code can also assign the field.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.fragments;

import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
public final class OfflineLogsFragment_MembersInjector implements MembersInjector<OfflineLogsFragment> {
  // Read once per injectMembers call. The binding decides whether fragments share one observer or
  // each gets a new one.
  private final Provider<LifeCycleResultObserver> observerProvider;

  public OfflineLogsFragment_MembersInjector(
      Provider<LifeCycleResultObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<OfflineLogsFragment> create(
      Provider<LifeCycleResultObserver> observerProvider) {
    return new OfflineLogsFragment_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(OfflineLogsFragment instance) {
    injectObserver(instance, observerProvider.get());
  }

  // Writes the field directly, which needs package access. The passed observer, null included,
  // replaces the current value.
  @InjectedFieldSignature("com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.fragments.OfflineLogsFragment.observer")
  public static void injectObserver(OfflineLogsFragment instance,
      LifeCycleResultObserver observer) {
    instance.observer = observer;
  }
}
