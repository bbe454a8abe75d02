/*
 * Sets the two injected fields of a CyvalixFormView, either as a MembersInjector built through
 * create or through its static per-field methods. injectMembers sets the section builder first and
 * the form view model second, each from its own provider.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.formView;

import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.BaseFormViewModel;
import com.cyvalix.mobile.cyvalix_ui.newform.ui.SectionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CyvalixFormView's sectionBuilder and formViewModel from their providers each time
 * injectMembers runs.
 */
public final class CyvalixFormView_MembersInjector implements MembersInjector<CyvalixFormView> {
  private final Provider<SectionBuilder> sectionBuilderProvider;

  private final Provider<BaseFormViewModel> formViewModelProvider;

  public CyvalixFormView_MembersInjector(Provider<SectionBuilder> sectionBuilderProvider,
      Provider<BaseFormViewModel> formViewModelProvider) {
    this.sectionBuilderProvider = sectionBuilderProvider;
    this.formViewModelProvider = formViewModelProvider;
  }

  public static MembersInjector<CyvalixFormView> create(
      Provider<SectionBuilder> sectionBuilderProvider,
      Provider<BaseFormViewModel> formViewModelProvider) {
    return new CyvalixFormView_MembersInjector(sectionBuilderProvider, formViewModelProvider);
  }

  @Override
  public void injectMembers(CyvalixFormView instance) {
    // Calls get on each provider every time, so whether a fresh or a shared SectionBuilder arrives
    // depends on how that provider is scoped.
    injectSectionBuilder(instance, sectionBuilderProvider.get());
    injectFormViewModel(instance, formViewModelProvider.get());
  }

  /**
   * Assigns the field directly. The language allows this because the field is not private and this
   * class shares CyvalixFormView's package.
   */
  public static void injectSectionBuilder(CyvalixFormView instance, SectionBuilder sectionBuilder) {
    instance.sectionBuilder = sectionBuilder;
  }

  public static void injectFormViewModel(CyvalixFormView instance,
      BaseFormViewModel formViewModel) {
    instance.formViewModel = formViewModel;
  }
}
