/*
 * Fills the lifecycleObserver field of an FcModuleSearchFragment from a provider kept since
 * construction. injectMembers asks the provider for one observer and hands it to the static
 * setter. Other code can also call the setter directly with an observer of its own.
 */
package com.cyvalix.mobile.cyvalixPortal.module.search.ui;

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
public final class FcModuleSearchFragment_MembersInjector implements MembersInjector<FcModuleSearchFragment> {
  // Queried once on each injectMembers call. Whether repeated calls give the same observer or a
  // new one depends on how BaseLifecycleObserver is bound.
  private final Provider<BaseLifecycleObserver> lifecycleObserverProvider;

  public FcModuleSearchFragment_MembersInjector(
      Provider<BaseLifecycleObserver> lifecycleObserverProvider) {
    this.lifecycleObserverProvider = lifecycleObserverProvider;
  }

  public static MembersInjector<FcModuleSearchFragment> create(
      Provider<BaseLifecycleObserver> lifecycleObserverProvider) {
    return new FcModuleSearchFragment_MembersInjector(lifecycleObserverProvider);
  }

  @Override
  public void injectMembers(FcModuleSearchFragment instance) {
    injectLifecycleObserver(instance, lifecycleObserverProvider.get());
  }

  // Assigns the field directly, so the field must be reachable from this package. Any passed
  // value, null included, replaces what the field held before.
  @InjectedFieldSignature("com.cyvalix.mobile.cyvalixPortal.module.search.ui.FcModuleSearchFragment.lifecycleObserver")
  public static void injectLifecycleObserver(FcModuleSearchFragment instance,
      BaseLifecycleObserver lifecycleObserver) {
    instance.lifecycleObserver = lifecycleObserver;
  }
}
