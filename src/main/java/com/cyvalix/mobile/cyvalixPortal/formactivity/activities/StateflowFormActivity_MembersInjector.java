/*
 * Fills the formViewModel field of a StateflowFormActivity with a BaseFormViewModel. injectMembers
 * asks the provider stored at construction for one value per call. It then delegates the
 * assignment to the static injectFormViewModel, which can also be called directly with a chosen
 * view model.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.activities;

import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.BaseFormViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateflowFormActivity_MembersInjector implements MembersInjector<StateflowFormActivity> {
  private final Provider<BaseFormViewModel> formViewModelProvider;

  public StateflowFormActivity_MembersInjector(Provider<BaseFormViewModel> formViewModelProvider) {
    this.formViewModelProvider = formViewModelProvider;
  }

  public static MembersInjector<StateflowFormActivity> create(
      Provider<BaseFormViewModel> formViewModelProvider) {
    return new StateflowFormActivity_MembersInjector(formViewModelProvider);
  }

  @Override
  public void injectMembers(StateflowFormActivity instance) {
    injectFormViewModel(instance, formViewModelProvider.get());
  }

  public static void injectFormViewModel(StateflowFormActivity instance,
      BaseFormViewModel formViewModel) {
    // Plain assignment with no null check; a second call replaces the earlier view model.
    instance.formViewModel = formViewModel;
  }
}
