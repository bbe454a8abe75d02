/*
 * Sets an AttributesFragment's viewModel field to a ClassificationViewModel taken from a Provider.
 * injectMembers fetches the value and hands it to the static injectViewModel, which does the field
 * assignment.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.attributes;

import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.ClassificationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttributesFragment_MembersInjector implements MembersInjector<AttributesFragment> {
  private final Provider<ClassificationViewModel> viewModelProvider;

  public AttributesFragment_MembersInjector(
      Provider<ClassificationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AttributesFragment> create(
      Provider<ClassificationViewModel> viewModelProvider) {
    return new AttributesFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AttributesFragment instance) {
    // The provider is asked once per injection. Whether two fragments share one view model
    // therefore depends on the provider's scoping, not on this class.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AttributesFragment instance,
      ClassificationViewModel viewModel) {
    // The field is assigned directly, so viewModel cannot be private.
    instance.viewModel = viewModel;
  }
}
