/*
 * injectMembers is the path used on a live view: it reads one FragmentActivity from
 * activityProvider and delegates to injectActivity, which other code may also call directly with
 * an activity it already holds.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews;

import androidx.fragment.app.FragmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity field of an existing CyvalixSummaryView. The field must stay non-private
 * because it is assigned directly.
 */
public final class CyvalixSummaryView_MembersInjector implements MembersInjector<CyvalixSummaryView> {
  private final Provider<FragmentActivity> activityProvider;

  public CyvalixSummaryView_MembersInjector(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<CyvalixSummaryView> create(
      Provider<FragmentActivity> activityProvider) {
    return new CyvalixSummaryView_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(CyvalixSummaryView instance) {
    // There is no null check, so whatever the provider returns, null included, ends up in the
    // field.
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(CyvalixSummaryView instance, FragmentActivity activity) {
    // A null instance throws NullPointerException here before anything is stored.
    instance.activity = activity;
  }
}
