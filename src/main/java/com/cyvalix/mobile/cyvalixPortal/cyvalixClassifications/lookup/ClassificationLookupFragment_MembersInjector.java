/*
 * Sets a ClassificationLookupFragment's moduleListModel field to a ModuleListViewModel taken from
 * a Provider. injectMembers fetches the value and passes it to the static injectModuleListModel,
 * which callers already holding a view model can also call directly.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.lookup;

import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassificationLookupFragment_MembersInjector implements MembersInjector<ClassificationLookupFragment> {
  private final Provider<ModuleListViewModel> moduleListModelProvider;

  public ClassificationLookupFragment_MembersInjector(
      Provider<ModuleListViewModel> moduleListModelProvider) {
    this.moduleListModelProvider = moduleListModelProvider;
  }

  public static MembersInjector<ClassificationLookupFragment> create(
      Provider<ModuleListViewModel> moduleListModelProvider) {
    return new ClassificationLookupFragment_MembersInjector(moduleListModelProvider);
  }

  @Override
  public void injectMembers(ClassificationLookupFragment instance) {
    // One provider lookup happens per injectMembers call. Any sharing between fragments comes from
    // the provider's own scoping.
    injectModuleListModel(instance, moduleListModelProvider.get());
  }

  public static void injectModuleListModel(ClassificationLookupFragment instance,
      ModuleListViewModel moduleListModel) {
    // Direct assignment requires moduleListModel to be visible within this package.
    instance.moduleListModel = moduleListModel;
  }
}
