/*
 * Fills the observer field of a WPCheckListActivity from a Provider<BaseLifecycleObserver>.
 * injectMembers fetches one observer per call and writes it through the static injectObserver,
 * which other Dagger code can also call to set the field without going through a provider.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.view;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WPCheckListActivity_MembersInjector implements MembersInjector<WPCheckListActivity> {
  private final Provider<BaseLifecycleObserver> observerProvider;

  public WPCheckListActivity_MembersInjector(Provider<BaseLifecycleObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<WPCheckListActivity> create(
      Provider<BaseLifecycleObserver> observerProvider) {
    return new WPCheckListActivity_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(WPCheckListActivity instance) {
    injectObserver(instance, observerProvider.get());
  }

  public static void injectObserver(WPCheckListActivity instance, BaseLifecycleObserver observer) {
    // Writes the field directly, so observer must not be private; the value is stored as given,
    // with no null check.
    instance.observer = observer;
  }
}
