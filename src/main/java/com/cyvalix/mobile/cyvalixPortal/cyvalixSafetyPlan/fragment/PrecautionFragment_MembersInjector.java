/*
 * Fills the moduleListViewModel field of a PrecautionFragment under Dagger's MembersInjector
 * contract. The provider is supplied once, through the constructor or create(). Each injectMembers
 * call asks that provider for a value and passes it to the static setter, which other injectors
 * can also call directly.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.fragment;

import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrecautionFragment_MembersInjector implements MembersInjector<PrecautionFragment> {
  private final Provider<ModuleListViewModel> moduleListViewModelProvider;

  public PrecautionFragment_MembersInjector(
      Provider<ModuleListViewModel> moduleListViewModelProvider) {
    this.moduleListViewModelProvider = moduleListViewModelProvider;
  }

  public static MembersInjector<PrecautionFragment> create(
      Provider<ModuleListViewModel> moduleListViewModelProvider) {
    return new PrecautionFragment_MembersInjector(moduleListViewModelProvider);
  }

  @Override
  public void injectMembers(PrecautionFragment instance) {
    // Provider.get() runs on every injection, so the binding's scope decides whether fragments
    // share one view model or each gets its own.
    injectModuleListViewModel(instance, moduleListViewModelProvider.get());
  }

  public static void injectModuleListViewModel(PrecautionFragment instance,
      ModuleListViewModel moduleListViewModel) {
    // Plain field write: the field must be visible from this package, and a null value is stored
    // as is.
    instance.moduleListViewModel = moduleListViewModel;
  }
}
