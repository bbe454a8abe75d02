/*
 * Creates SummaryVMUseCases instances for Dagger, each built around the FragmentActivity that
 * contextProvider returns when get() runs. The factory keeps only the provider, never a finished
 * object, so two get() calls yield two separate use-case objects that may even hold different
 * activities.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.usecases;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SummaryVMUseCases_Factory implements Factory<SummaryVMUseCases> {
  private final Provider<FragmentActivity> contextProvider;

  public SummaryVMUseCases_Factory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SummaryVMUseCases get() {
    return newInstance(contextProvider.get());
  }

  public static SummaryVMUseCases_Factory create(Provider<FragmentActivity> contextProvider) {
    return new SummaryVMUseCases_Factory(contextProvider);
  }

  public static SummaryVMUseCases newInstance(FragmentActivity context) {
    return new SummaryVMUseCases(context);
  }
}
