/*
 * Dagger factory that supplies TaskVMUseCases by passing the FragmentActivity from contextProvider
 * to UseCasesModule.INSTANCE.provideTaskUseCases. Each get() asks the provider again and calls the
 * module method again; nothing is cached here, and the static create and provideTaskUseCases let
 * other Dagger code build the factory or call the module directly.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.di;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.cyvalixPortal.widgets.usecases.TaskVMUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCasesModule_ProvideTaskUseCasesFactory implements Factory<TaskVMUseCases> {
  private final Provider<FragmentActivity> contextProvider;

  public UseCasesModule_ProvideTaskUseCasesFactory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskVMUseCases get() {
    return provideTaskUseCases(contextProvider.get());
  }

  public static UseCasesModule_ProvideTaskUseCasesFactory create(
      Provider<FragmentActivity> contextProvider) {
    return new UseCasesModule_ProvideTaskUseCasesFactory(contextProvider);
  }

  public static TaskVMUseCases provideTaskUseCases(FragmentActivity context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideTaskUseCases(context));
  }
}
