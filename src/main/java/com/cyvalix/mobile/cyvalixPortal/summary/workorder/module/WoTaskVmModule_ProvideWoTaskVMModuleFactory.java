/*
 * Supplies a WoTaskAttachmentVM to Dagger. get() pulls the current FragmentActivity from its
 * provider and hands it to the static provideWoTaskVMModule, which delegates to the WoTaskVmModule
 * singleton.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.module;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WoTaskAttachmentVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WoTaskVmModule_ProvideWoTaskVMModuleFactory implements Factory<WoTaskAttachmentVM> {
  private final Provider<FragmentActivity> contextProvider;

  public WoTaskVmModule_ProvideWoTaskVMModuleFactory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WoTaskAttachmentVM get() {
    return provideWoTaskVMModule(contextProvider.get());
  }

  public static WoTaskVmModule_ProvideWoTaskVMModuleFactory create(
      Provider<FragmentActivity> contextProvider) {
    return new WoTaskVmModule_ProvideWoTaskVMModuleFactory(contextProvider);
  }

  public static WoTaskAttachmentVM provideWoTaskVMModule(FragmentActivity context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller ever receives a null view model.
    return Preconditions.checkNotNullFromProvides(WoTaskVmModule.INSTANCE.provideWoTaskVMModule(context));
  }
}
