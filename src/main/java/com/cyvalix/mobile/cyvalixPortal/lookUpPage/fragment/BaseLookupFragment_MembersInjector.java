/*
 * Fills a BaseLookupFragment's two view model fields, the module list one and the asset usage one,
 * from the providers passed to create() or the constructor. injectMembers() takes one value from
 * each provider in that order and writes it through a static setter. Callers that already hold the
 * view models can use the setters directly and skip the providers.
 */
package com.cyvalix.mobile.cyvalixPortal.lookUpPage.fragment;

import com.cyvalix.mobile.cyvalixPortal.summary.asset.viewmodel.AssetUsageListViewModel;
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLookupFragment_MembersInjector implements MembersInjector<BaseLookupFragment> {
  /**
   * Supplies the ModuleListViewModel written into each fragment; it is kept and asked again on
   * every injectMembers call.
   */
  private final Provider<ModuleListViewModel> moduleListViewModelProvider;

  private final Provider<AssetUsageListViewModel> assetUsageListViewModelProvider;

  public BaseLookupFragment_MembersInjector(
      Provider<ModuleListViewModel> moduleListViewModelProvider,
      Provider<AssetUsageListViewModel> assetUsageListViewModelProvider) {
    this.moduleListViewModelProvider = moduleListViewModelProvider;
    this.assetUsageListViewModelProvider = assetUsageListViewModelProvider;
  }

  public static MembersInjector<BaseLookupFragment> create(
      Provider<ModuleListViewModel> moduleListViewModelProvider,
      Provider<AssetUsageListViewModel> assetUsageListViewModelProvider) {
    return new BaseLookupFragment_MembersInjector(moduleListViewModelProvider, assetUsageListViewModelProvider);
  }

  @Override
  public void injectMembers(BaseLookupFragment instance) {
    // The module list model is set before the asset usage model, so a failure in the second
    // provider leaves only the first field filled.
    injectModuleListViewModel(instance, moduleListViewModelProvider.get());
    injectAssetUsageListViewModel(instance, assetUsageListViewModelProvider.get());
  }

  public static void injectModuleListViewModel(BaseLookupFragment instance,
      ModuleListViewModel moduleListViewModel) {
    // Direct field assignment with no null check, so a null from the caller is stored as is.
    instance.moduleListViewModel = moduleListViewModel;
  }

  public static void injectAssetUsageListViewModel(BaseLookupFragment instance,
      AssetUsageListViewModel assetUsageListViewModel) {
    // Replaces any earlier asset usage model, so the fragment holds whatever the last injection
    // supplied.
    instance.assetUsageListViewModel = assetUsageListViewModel;
  }
}
