/*
 * Sets a SafetyPlanFragment's moduleListViewModel field to a ModuleListViewModel taken from a
 * Provider. injectMembers fetches the value and passes it to the static injectModuleListViewModel,
 * which callers holding a view model can also call directly.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan;

import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafetyPlanFragment_MembersInjector implements MembersInjector<SafetyPlanFragment> {
  private final Provider<ModuleListViewModel> moduleListViewModelProvider;

  public SafetyPlanFragment_MembersInjector(
      Provider<ModuleListViewModel> moduleListViewModelProvider) {
    this.moduleListViewModelProvider = moduleListViewModelProvider;
  }

  public static MembersInjector<SafetyPlanFragment> create(
      Provider<ModuleListViewModel> moduleListViewModelProvider) {
    return new SafetyPlanFragment_MembersInjector(moduleListViewModelProvider);
  }

  @Override
  public void injectMembers(SafetyPlanFragment instance) {
    // The provider is asked once per injection. Sharing between fragments depends only on the
    // provider's scoping.
    injectModuleListViewModel(instance, moduleListViewModelProvider.get());
  }

  public static void injectModuleListViewModel(SafetyPlanFragment instance,
      ModuleListViewModel moduleListViewModel) {
    // Direct assignment requires moduleListViewModel to be visible within this package.
    instance.moduleListViewModel = moduleListViewModel;
  }
}
