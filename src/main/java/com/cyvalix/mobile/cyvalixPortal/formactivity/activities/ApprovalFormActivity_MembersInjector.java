/*
 * Fills the formViewModel field of an ApprovalFormActivity with a BaseFormViewModel. The provider
 * is fixed at construction. Each injectMembers call takes one value from it and routes it through
 * the static injectFormViewModel, which callers can also use to set the field by hand.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.activities;

import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.BaseFormViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalFormActivity_MembersInjector implements MembersInjector<ApprovalFormActivity> {
  private final Provider<BaseFormViewModel> formViewModelProvider;

  public ApprovalFormActivity_MembersInjector(
      Provider<BaseFormViewModel> formViewModelProvider) {
    this.formViewModelProvider = formViewModelProvider;
  }

  public static MembersInjector<ApprovalFormActivity> create(
      Provider<BaseFormViewModel> formViewModelProvider) {
    return new ApprovalFormActivity_MembersInjector(formViewModelProvider);
  }

  @Override
  public void injectMembers(ApprovalFormActivity instance) {
    injectFormViewModel(instance, formViewModelProvider.get());
  }

  public static void injectFormViewModel(ApprovalFormActivity instance,
      BaseFormViewModel formViewModel) {
    // Unchecked field write; whatever the provider returns, including null, becomes the activity's
    // form view model.
    instance.formViewModel = formViewModel;
  }
}
