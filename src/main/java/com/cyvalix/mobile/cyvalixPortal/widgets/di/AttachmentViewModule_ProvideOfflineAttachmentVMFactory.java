/*
 * Supplies the offline AttachmentWidgetVM by passing a FragmentActivity from its provider to
 * provideOfflineAttachmentVM on the module's INSTANCE. get resolves the activity on every call,
 * and the factory keeps no result between calls.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.di;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.AttachmentWidgetVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachmentViewModule_ProvideOfflineAttachmentVMFactory implements Factory<AttachmentWidgetVM> {
  private final Provider<FragmentActivity> contextProvider;

  public AttachmentViewModule_ProvideOfflineAttachmentVMFactory(
      Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentWidgetVM get() {
    // Delegates to the static method so the null check applies on this path as well.
    return provideOfflineAttachmentVM(contextProvider.get());
  }

  public static AttachmentViewModule_ProvideOfflineAttachmentVMFactory create(
      Provider<FragmentActivity> contextProvider) {
    return new AttachmentViewModule_ProvideOfflineAttachmentVMFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
   * never hands a null view model onward.
   */
  public static AttachmentWidgetVM provideOfflineAttachmentVM(FragmentActivity context) {
    return Preconditions.checkNotNullFromProvides(AttachmentViewModule.INSTANCE.provideOfflineAttachmentVM(context));
  }
}
