/*
 * Sets a MultiAssetListFragment's viewModel field to a ModuleListViewModel taken from a Provider.
 * injectMembers fetches the value and passes it to the static injectViewModel, which does the
 * plain field assignment.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset;

import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiAssetListFragment_MembersInjector implements MembersInjector<MultiAssetListFragment> {
  private final Provider<ModuleListViewModel> viewModelProvider;

  public MultiAssetListFragment_MembersInjector(
      Provider<ModuleListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MultiAssetListFragment> create(
      Provider<ModuleListViewModel> viewModelProvider) {
    return new MultiAssetListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MultiAssetListFragment instance) {
    // One provider lookup happens per injection. The provider's scoping decides whether instances
    // are shared.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MultiAssetListFragment instance,
      ModuleListViewModel viewModel) {
    // Direct assignment needs viewModel to be visible within this package.
    instance.viewModel = viewModel;
  }
}
