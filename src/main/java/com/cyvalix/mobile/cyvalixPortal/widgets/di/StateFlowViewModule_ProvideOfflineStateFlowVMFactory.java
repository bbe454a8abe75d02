/*
 * Supplies the offline StateFlowVM: get resolves a FragmentActivity and passes it to
 * provideOfflineStateFlowVM on the module's INSTANCE. The factory holds only the provider, so each
 * get call makes a fresh module call.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.di;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels.base.StateFlowVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateFlowViewModule_ProvideOfflineStateFlowVMFactory implements Factory<StateFlowVM> {
  private final Provider<FragmentActivity> contextProvider;

  public StateFlowViewModule_ProvideOfflineStateFlowVMFactory(
      Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StateFlowVM get() {
    // Goes through the static method so the non-null check is not skipped.
    return provideOfflineStateFlowVM(contextProvider.get());
  }

  public static StateFlowViewModule_ProvideOfflineStateFlowVMFactory create(
      Provider<FragmentActivity> contextProvider) {
    return new StateFlowViewModule_ProvideOfflineStateFlowVMFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException at this point,
   * instead of failing later in a consumer.
   */
  public static StateFlowVM provideOfflineStateFlowVM(FragmentActivity context) {
    return Preconditions.checkNotNullFromProvides(StateFlowViewModule.INSTANCE.provideOfflineStateFlowVM(context));
  }
}
