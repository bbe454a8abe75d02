/*
 * Dagger factory that creates an AttachmentVMUseCases for a FragmentActivity obtained from
 * contextProvider. get() delegates to newInstance, which only calls the constructor, so every call
 * produces a new use-case object and shares nothing with earlier ones.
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
public final class AttachmentVMUseCases_Factory implements Factory<AttachmentVMUseCases> {
  private final Provider<FragmentActivity> contextProvider;

  public AttachmentVMUseCases_Factory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentVMUseCases get() {
    // The activity is fetched per call, so each object is bound to whatever activity the provider
    // supplies at that moment.
    return newInstance(contextProvider.get());
  }

  public static AttachmentVMUseCases_Factory create(Provider<FragmentActivity> contextProvider) {
    return new AttachmentVMUseCases_Factory(contextProvider);
  }

  public static AttachmentVMUseCases newInstance(FragmentActivity context) {
    return new AttachmentVMUseCases(context);
  }
}
