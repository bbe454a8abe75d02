/*
 * Supplies the observer field of a SettingsActivity with a BaseLifecycleObserver. The provider is
 * fixed at construction, and injectMembers reads it once per call. The result goes through the
 * static setter, which callers may also use directly.
 */
package com.cyvalix.mobile.cyvalixPortal.moreFragment;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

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
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  // Each injectMembers call draws one value from this provider. The binding scope decides whether
  // that value is shared.
  private final Provider<BaseLifecycleObserver> observerProvider;

  public SettingsActivity_MembersInjector(Provider<BaseLifecycleObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<BaseLifecycleObserver> observerProvider) {
    return new SettingsActivity_MembersInjector(observerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectObserver(instance, observerProvider.get());
  }

  // Sets the field directly, which requires package access. Whatever is passed, null included,
  // replaces the current value.
  @InjectedFieldSignature("com.cyvalix.mobile.cyvalixPortal.moreFragment.SettingsActivity.observer")
  public static void injectObserver(SettingsActivity instance, BaseLifecycleObserver observer) {
    instance.observer = observer;
  }
}
