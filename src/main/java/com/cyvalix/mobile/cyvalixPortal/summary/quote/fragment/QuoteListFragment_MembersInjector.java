/*
 * Implements Dagger's MembersInjector for QuoteListFragment by setting its viewModel field to a
 * ModuleListViewModel taken from a Provider. Each injectMembers call draws one value and passes it
 * to the static injectViewModel, which can also be called on its own to assign the field.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment;

import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuoteListFragment_MembersInjector implements MembersInjector<QuoteListFragment> {
  private final Provider<ModuleListViewModel> viewModelProvider;

  public QuoteListFragment_MembersInjector(Provider<ModuleListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<QuoteListFragment> create(
      Provider<ModuleListViewModel> viewModelProvider) {
    return new QuoteListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(QuoteListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(QuoteListFragment instance, ModuleListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
