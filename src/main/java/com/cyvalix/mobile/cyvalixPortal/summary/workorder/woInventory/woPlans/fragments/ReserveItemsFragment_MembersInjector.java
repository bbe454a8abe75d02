/*
 * Fills the moduleListModel field of ReserveItemsFragment. injectMembers takes a
 * ModuleListViewModel from its provider and assigns it through the static injectModuleListModel.
 * The fragment must already exist before this runs. The field is set by direct assignment, so it
 * must stay non-private and visible from this package.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments;

import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveItemsFragment_MembersInjector implements MembersInjector<ReserveItemsFragment> {
  private final Provider<ModuleListViewModel> moduleListModelProvider;

  public ReserveItemsFragment_MembersInjector(
      Provider<ModuleListViewModel> moduleListModelProvider) {
    this.moduleListModelProvider = moduleListModelProvider;
  }

  public static MembersInjector<ReserveItemsFragment> create(
      Provider<ModuleListViewModel> moduleListModelProvider) {
    return new ReserveItemsFragment_MembersInjector(moduleListModelProvider);
  }

  @Override
  public void injectMembers(ReserveItemsFragment instance) {
    // The provider is queried once for each instance injected.
    injectModuleListModel(instance, moduleListModelProvider.get());
  }

  public static void injectModuleListModel(ReserveItemsFragment instance,
      ModuleListViewModel moduleListModel) {
    instance.moduleListModel = moduleListModel;
  }
}
