/*
 * Implements Dagger's MembersInjector for WOTaskFragment and supplies it with a
 * BaseLifecycleObserver and a FragmentActivity. Both Providers are stored at construction.
 * injectMembers asks each Provider for a value in that order and writes it through the matching
 * static setter.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WOTaskFragment_MembersInjector implements MembersInjector<WOTaskFragment> {
  private final Provider<BaseLifecycleObserver> baseLifecycleObserverProvider;

  /**
   * Supplies the value stored in the fragment's fragmentActivity field. Which activity is returned
   * is decided by the Provider's binding, not by this class.
   */
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public WOTaskFragment_MembersInjector(
      Provider<BaseLifecycleObserver> baseLifecycleObserverProvider,
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.baseLifecycleObserverProvider = baseLifecycleObserverProvider;
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  public static MembersInjector<WOTaskFragment> create(
      Provider<BaseLifecycleObserver> baseLifecycleObserverProvider,
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new WOTaskFragment_MembersInjector(baseLifecycleObserverProvider, fragmentActivityProvider);
  }

  @Override
  public void injectMembers(WOTaskFragment instance) {
    injectBaseLifecycleObserver(instance, baseLifecycleObserverProvider.get());
    // This runs after the observer is assigned. If the activity Provider throws, the observer
    // stays set but fragmentActivity is left unassigned.
    injectFragmentActivity(instance, fragmentActivityProvider.get());
  }

  public static void injectBaseLifecycleObserver(WOTaskFragment instance,
      BaseLifecycleObserver baseLifecycleObserver) {
    instance.baseLifecycleObserver = baseLifecycleObserver;
  }

  public static void injectFragmentActivity(WOTaskFragment instance,
      FragmentActivity fragmentActivity) {
    instance.fragmentActivity = fragmentActivity;
  }
}
