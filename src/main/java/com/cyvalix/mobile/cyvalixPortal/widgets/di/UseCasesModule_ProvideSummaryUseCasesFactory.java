/*
 * Supplies SummaryVMUseCases: get takes a FragmentActivity from the provider and passes it to
 * provideSummaryUseCases on the module's INSTANCE. Only the provider is stored, so every get
 * repeats the module call.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.di;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.cyvalixPortal.widgets.usecases.SummaryVMUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideSummaryUseCasesFactory implements Factory<SummaryVMUseCases> {
  private final Provider<FragmentActivity> contextProvider;

  public UseCasesModule_ProvideSummaryUseCasesFactory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SummaryVMUseCases get() {
    // Routes through the static method so the null check is not skipped.
    return provideSummaryUseCases(contextProvider.get());
  }

  public static UseCasesModule_ProvideSummaryUseCasesFactory create(
      Provider<FragmentActivity> contextProvider) {
    return new UseCasesModule_ProvideSummaryUseCasesFactory(contextProvider);
  }

  /**
   * A null module result makes checkNotNullFromProvides throw a NullPointerException rather than
   * return null to the consumer.
   */
  public static SummaryVMUseCases provideSummaryUseCases(FragmentActivity context) {
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideSummaryUseCases(context));
  }
}
