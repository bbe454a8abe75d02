/*
 * Supplies ClassificationViewModel instances to Dagger. It takes the current FragmentActivity from
 * a Provider and passes it to the singleton ClassificationModule.INSTANCE, which builds the view
 * model.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassificationModule_ProvideClassificationViewModelFactory implements Factory<ClassificationViewModel> {
  private final Provider<FragmentActivity> contextProvider;

  public ClassificationModule_ProvideClassificationViewModelFactory(
      Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClassificationViewModel get() {
    // The activity is looked up again on every get call and nothing is cached here, so each call
    // asks the module for a view model.
    return provideClassificationViewModel(contextProvider.get());
  }

  public static ClassificationModule_ProvideClassificationViewModelFactory create(
      Provider<FragmentActivity> contextProvider) {
    return new ClassificationModule_ProvideClassificationViewModelFactory(contextProvider);
  }

  public static ClassificationViewModel provideClassificationViewModel(FragmentActivity context) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // view model from this factory.
    return Preconditions.checkNotNullFromProvides(ClassificationModule.INSTANCE.provideClassificationViewModel(context));
  }
}
