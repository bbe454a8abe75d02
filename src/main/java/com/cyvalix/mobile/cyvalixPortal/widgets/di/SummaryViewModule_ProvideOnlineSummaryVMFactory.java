/*
 * Supplies the online BaseSummaryVM: get takes a FragmentActivity from the provider and hands it
 * to provideOnlineSummaryVM on the module's INSTANCE. Nothing is cached between calls, so each get
 * repeats the module call.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.di;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.BaseSummaryVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummaryViewModule_ProvideOnlineSummaryVMFactory implements Factory<BaseSummaryVM> {
  private final Provider<FragmentActivity> contextProvider;

  public SummaryViewModule_ProvideOnlineSummaryVMFactory(
      Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseSummaryVM get() {
    // Routes through the static method so the null check runs on this path too.
    return provideOnlineSummaryVM(contextProvider.get());
  }

  public static SummaryViewModule_ProvideOnlineSummaryVMFactory create(
      Provider<FragmentActivity> contextProvider) {
    return new SummaryViewModule_ProvideOnlineSummaryVMFactory(contextProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw a NullPointerException instead of
   * returning null.
   */
  public static BaseSummaryVM provideOnlineSummaryVM(FragmentActivity context) {
    return Preconditions.checkNotNullFromProvides(SummaryViewModule.INSTANCE.provideOnlineSummaryVM(context));
  }
}
