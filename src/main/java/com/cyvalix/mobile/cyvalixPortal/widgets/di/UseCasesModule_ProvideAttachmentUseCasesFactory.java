/*
 * Supplies AttachmentVMUseCases: get resolves a FragmentActivity and passes it to
 * provideAttachmentUseCases on the module's INSTANCE. The factory caches nothing, so each get
 * makes a new module call.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.di;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.cyvalixPortal.widgets.usecases.AttachmentVMUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideAttachmentUseCasesFactory implements Factory<AttachmentVMUseCases> {
  private final Provider<FragmentActivity> contextProvider;

  public UseCasesModule_ProvideAttachmentUseCasesFactory(
      Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentVMUseCases get() {
    // Uses the static method so the null check applies on this path too.
    return provideAttachmentUseCases(contextProvider.get());
  }

  public static UseCasesModule_ProvideAttachmentUseCasesFactory create(
      Provider<FragmentActivity> contextProvider) {
    return new UseCasesModule_ProvideAttachmentUseCasesFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null, so
   * no consumer receives null from get.
   */
  public static AttachmentVMUseCases provideAttachmentUseCases(FragmentActivity context) {
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideAttachmentUseCases(context));
  }
}
