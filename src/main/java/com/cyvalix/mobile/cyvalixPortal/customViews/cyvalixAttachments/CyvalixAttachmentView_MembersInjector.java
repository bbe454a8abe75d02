package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments;

import androidx.fragment.app.FragmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity field of an existing CyvalixAttachmentView. The field must stay non-private
 * because it is assigned directly.
 */
public final class CyvalixAttachmentView_MembersInjector implements MembersInjector<CyvalixAttachmentView> {
  private final Provider<FragmentActivity> activityProvider;

  /**
   * Only the provider is kept; the activity is fetched later, once per injectMembers call.
   */
  public CyvalixAttachmentView_MembersInjector(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<CyvalixAttachmentView> create(
      Provider<FragmentActivity> activityProvider) {
    return new CyvalixAttachmentView_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(CyvalixAttachmentView instance) {
    // Provider value goes straight into the field with no null check, so a null from the provider
    // is stored as is.
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(CyvalixAttachmentView instance, FragmentActivity activity) {
    // The write alone makes up the injection; a null instance fails here with
    // NullPointerException.
    instance.activity = activity;
  }
}
