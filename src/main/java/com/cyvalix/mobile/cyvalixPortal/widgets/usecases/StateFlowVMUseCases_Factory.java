/*
 * Supplies StateFlowVMUseCases to Dagger: get() reads the FragmentActivity from contextProvider
 * and constructs the use cases with it through newInstance. No field holds a built object, so each
 * get() returns a new instance; create wraps a provider and newInstance skips the provider
 * altogether.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.usecases;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StateFlowVMUseCases_Factory implements Factory<StateFlowVMUseCases> {
  private final Provider<FragmentActivity> contextProvider;

  public StateFlowVMUseCases_Factory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StateFlowVMUseCases get() {
    return newInstance(contextProvider.get());
  }

  public static StateFlowVMUseCases_Factory create(Provider<FragmentActivity> contextProvider) {
    return new StateFlowVMUseCases_Factory(contextProvider);
  }

  public static StateFlowVMUseCases newInstance(FragmentActivity context) {
    return new StateFlowVMUseCases(context);
  }
}
