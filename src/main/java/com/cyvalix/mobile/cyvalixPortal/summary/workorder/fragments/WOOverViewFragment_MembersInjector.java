/*
 * Implements Dagger's MembersInjector for WOOverViewFragment and fills three fields. The observer
 * field is set through BaseSummaryFragment_MembersInjector, while baseObserver and
 * multiAssetListViewModel are set by this class's own static setters. injectMembers draws one
 * value from each Provider in this order: observer, then baseObserver, then
 * multiAssetListViewModel.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments;

import com.cyvalix.mobile.cyvalixPortal.summary.base.BaseSummaryFragment_MembersInjector;
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel;
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WOOverViewFragment_MembersInjector implements MembersInjector<WOOverViewFragment> {
  private final Provider<BaseLifecycleObserver> observerProvider;

  /**
   * This Provider has the same type as observerProvider but is stored separately. Depending on how
   * each is bound, the fragment may receive two different BaseLifecycleObserver instances or the
   * same one.
   */
  private final Provider<BaseLifecycleObserver> baseObserverProvider;

  private final Provider<ModuleListViewModel> multiAssetListViewModelProvider;

  public WOOverViewFragment_MembersInjector(Provider<BaseLifecycleObserver> observerProvider,
      Provider<BaseLifecycleObserver> baseObserverProvider,
      Provider<ModuleListViewModel> multiAssetListViewModelProvider) {
    this.observerProvider = observerProvider;
    this.baseObserverProvider = baseObserverProvider;
    this.multiAssetListViewModelProvider = multiAssetListViewModelProvider;
  }

  public static MembersInjector<WOOverViewFragment> create(
      Provider<BaseLifecycleObserver> observerProvider,
      Provider<BaseLifecycleObserver> baseObserverProvider,
      Provider<ModuleListViewModel> multiAssetListViewModelProvider) {
    return new WOOverViewFragment_MembersInjector(observerProvider, baseObserverProvider, multiAssetListViewModelProvider);
  }

  @Override
  public void injectMembers(WOOverViewFragment instance) {
    // The observer field is assigned through the static setter of
    // BaseSummaryFragment_MembersInjector instead of a local copy. It is set before this
    // fragment's own two fields.
    BaseSummaryFragment_MembersInjector.injectObserver(instance, observerProvider.get());
    injectBaseObserver(instance, baseObserverProvider.get());
    injectMultiAssetListViewModel(instance, multiAssetListViewModelProvider.get());
  }

  public static void injectBaseObserver(WOOverViewFragment instance,
      BaseLifecycleObserver baseObserver) {
    instance.baseObserver = baseObserver;
  }

  public static void injectMultiAssetListViewModel(WOOverViewFragment instance,
      ModuleListViewModel multiAssetListViewModel) {
    instance.multiAssetListViewModel = multiAssetListViewModel;
  }
}
