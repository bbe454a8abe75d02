/*
 * Implements Dagger's MembersInjector for ShowTasksBasedOnAssetActivity by assigning its
 * baseLifecycleObserver field. The Provider is kept in a final field, set either by the
 * constructor or by create. injectMembers reads the Provider and passes the result to the static
 * setter.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities;

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowTasksBasedOnAssetActivity_MembersInjector implements MembersInjector<ShowTasksBasedOnAssetActivity> {
  private final Provider<BaseLifecycleObserver> baseLifecycleObserverProvider;

  public ShowTasksBasedOnAssetActivity_MembersInjector(
      Provider<BaseLifecycleObserver> baseLifecycleObserverProvider) {
    this.baseLifecycleObserverProvider = baseLifecycleObserverProvider;
  }

  public static MembersInjector<ShowTasksBasedOnAssetActivity> create(
      Provider<BaseLifecycleObserver> baseLifecycleObserverProvider) {
    return new ShowTasksBasedOnAssetActivity_MembersInjector(baseLifecycleObserverProvider);
  }

  @Override
  public void injectMembers(ShowTasksBasedOnAssetActivity instance) {
    // get() is called here rather than in the constructor, so no observer is requested until an
    // activity is actually injected. Each call makes a new request to the Provider.
    injectBaseLifecycleObserver(instance, baseLifecycleObserverProvider.get());
  }

  public static void injectBaseLifecycleObserver(ShowTasksBasedOnAssetActivity instance,
      BaseLifecycleObserver baseLifecycleObserver) {
    instance.baseLifecycleObserver = baseLifecycleObserver;
  }
}
