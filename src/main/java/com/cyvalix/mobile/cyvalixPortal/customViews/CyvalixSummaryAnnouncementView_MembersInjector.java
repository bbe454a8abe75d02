/*
 * Fills the activity field of a CyvalixSummaryAnnouncementView that already exists: injectMembers
 * takes one FragmentActivity from the stored provider and passes it to the static injectActivity,
 * which assigns it.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews;

import androidx.fragment.app.FragmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CyvalixSummaryAnnouncementView_MembersInjector implements MembersInjector<CyvalixSummaryAnnouncementView> {
  private final Provider<FragmentActivity> activityProvider;

  public CyvalixSummaryAnnouncementView_MembersInjector(
      Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<CyvalixSummaryAnnouncementView> create(
      Provider<FragmentActivity> activityProvider) {
    return new CyvalixSummaryAnnouncementView_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(CyvalixSummaryAnnouncementView instance) {
    // The provider is asked on each call, so injecting twice overwrites the field with its newest
    // value.
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(CyvalixSummaryAnnouncementView instance,
      FragmentActivity activity) {
    // Direct field write, so the field must stay visible to this package.
    instance.activity = activity;
  }
}
