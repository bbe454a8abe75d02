/*
 * Sets the lifecycleObserver field of an FcModuleListFragment. injectMembers pulls one
 * BaseLifecycleObserver from the stored provider and passes it to the static setter. The setter
 * can also be called on its own to place a chosen observer.
 */
package com.cyvalix.mobile.cyvalixPortal.module.ui;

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
public final class FcModuleListFragment_MembersInjector implements MembersInjector<FcModuleListFragment> {
  // Read once per injectMembers call. The binding decides whether each read returns a shared
  // observer or a fresh one.
  private final Provider<BaseLifecycleObserver> lifecycleObserverProvider;

  public FcModuleListFragment_MembersInjector(
      Provider<BaseLifecycleObserver> lifecycleObserverProvider) {
    this.lifecycleObserverProvider = lifecycleObserverProvider;
  }

  public static MembersInjector<FcModuleListFragment> create(
      Provider<BaseLifecycleObserver> lifecycleObserverProvider) {
    return new FcModuleListFragment_MembersInjector(lifecycleObserverProvider);
  }

  @Override
  public void injectMembers(FcModuleListFragment instance) {
    injectLifecycleObserver(instance, lifecycleObserverProvider.get());
  }

  // Writes the field directly, so it needs package access to FcModuleListFragment. The passed
  // value, even null, overwrites the earlier one.
  @InjectedFieldSignature("com.cyvalix.mobile.cyvalixPortal.module.ui.FcModuleListFragment.lifecycleObserver")
  public static void injectLifecycleObserver(FcModuleListFragment instance,
      BaseLifecycleObserver lifecycleObserver) {
    instance.lifecycleObserver = lifecycleObserver;
  }
}
