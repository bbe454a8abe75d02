/*
 * Provides PortalAppsViewModel instances for Dagger. get() takes a FragmentActivity from the
 * provider and calls providePortalAppsVM on PortalAppsModule's static INSTANCE, so no module
 * object is passed in or kept.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.data.module;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.PortalAppsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PortalAppsModule_ProvidePortalAppsVMFactory implements Factory<PortalAppsViewModel> {
  private final Provider<FragmentActivity> contextProvider;

  public PortalAppsModule_ProvidePortalAppsVMFactory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PortalAppsViewModel get() {
    return providePortalAppsVM(contextProvider.get());
  }

  public static PortalAppsModule_ProvidePortalAppsVMFactory create(
      Provider<FragmentActivity> contextProvider) {
    return new PortalAppsModule_ProvidePortalAppsVMFactory(contextProvider);
  }

  public static PortalAppsViewModel providePortalAppsVM(FragmentActivity context) {
    // A null result from the module raises a NullPointerException here instead of reaching the
    // caller. Nothing is cached between calls.
    return Preconditions.checkNotNullFromProvides(PortalAppsModule.INSTANCE.providePortalAppsVM(context));
  }
}
