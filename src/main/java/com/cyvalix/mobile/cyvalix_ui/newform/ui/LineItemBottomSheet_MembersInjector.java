/*
 * Fills the two view-model fields of a LineItemBottomSheet from providers: injectMembers fetches
 * one value from each provider and hands it to the static setters, which can also be called alone
 * to set a single field.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui;

import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.BaseFormViewModel;
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.LineItemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineItemBottomSheet_MembersInjector implements MembersInjector<LineItemBottomSheet> {
  private final Provider<LineItemViewModel> lineItemViewModelProvider;

  private final Provider<BaseFormViewModel> formViewModelProvider;

  public LineItemBottomSheet_MembersInjector(Provider<LineItemViewModel> lineItemViewModelProvider,
      Provider<BaseFormViewModel> formViewModelProvider) {
    this.lineItemViewModelProvider = lineItemViewModelProvider;
    this.formViewModelProvider = formViewModelProvider;
  }

  public static MembersInjector<LineItemBottomSheet> create(
      Provider<LineItemViewModel> lineItemViewModelProvider,
      Provider<BaseFormViewModel> formViewModelProvider) {
    return new LineItemBottomSheet_MembersInjector(lineItemViewModelProvider, formViewModelProvider);
  }

  @Override
  public void injectMembers(LineItemBottomSheet instance) {
    // The line-item view model is set before the form view model, and each call asks the providers
    // again rather than reusing earlier values.
    injectLineItemViewModel(instance, lineItemViewModelProvider.get());
    injectFormViewModel(instance, formViewModelProvider.get());
  }

  public static void injectLineItemViewModel(LineItemBottomSheet instance,
      LineItemViewModel lineItemViewModel) {
    // Assigns the field directly, so lineItemViewModel must stay visible to this package in
    // LineItemBottomSheet.
    instance.lineItemViewModel = lineItemViewModel;
  }

  public static void injectFormViewModel(LineItemBottomSheet instance,
      BaseFormViewModel formViewModel) {
    instance.formViewModel = formViewModel;
  }
}
