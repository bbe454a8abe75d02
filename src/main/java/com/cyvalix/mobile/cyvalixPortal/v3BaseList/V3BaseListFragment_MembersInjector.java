/*
 * Sets the moduleListModel field of a V3BaseListFragment to a ModuleListViewModel drawn from a
 * provider. injectMembers takes one value per call and forwards it to the static
 * injectModuleListModel. That static method can also be used alone with a view model the caller
 * already has.
 */
package com.cyvalix.mobile.cyvalixPortal.v3BaseList;

import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class V3BaseListFragment_MembersInjector implements MembersInjector<V3BaseListFragment> {
  private final Provider<ModuleListViewModel> moduleListModelProvider;

  public V3BaseListFragment_MembersInjector(
      Provider<ModuleListViewModel> moduleListModelProvider) {
    this.moduleListModelProvider = moduleListModelProvider;
  }

  public static MembersInjector<V3BaseListFragment> create(
      Provider<ModuleListViewModel> moduleListModelProvider) {
    return new V3BaseListFragment_MembersInjector(moduleListModelProvider);
  }

  @Override
  public void injectMembers(V3BaseListFragment instance) {
    // A repeated call overwrites moduleListModel with whatever the provider returns that time.
    injectModuleListModel(instance, moduleListModelProvider.get());
  }

  public static void injectModuleListModel(V3BaseListFragment instance,
      ModuleListViewModel moduleListModel) {
    // Assigns the field directly, so moduleListModel must not be private in the fragment.
    instance.moduleListModel = moduleListModel;
  }
}
