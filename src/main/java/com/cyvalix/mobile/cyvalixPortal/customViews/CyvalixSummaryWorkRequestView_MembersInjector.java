/*
 * Supplies a CyvalixSummaryWorkRequestView with its FragmentActivity: the stored provider is read
 * inside injectMembers, and the value is passed to injectActivity, the single place that writes
 * the field.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews;

import androidx.fragment.app.FragmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity field of an existing CyvalixSummaryWorkRequestView. The field must stay
 * non-private because it is assigned directly.
 */
public final class CyvalixSummaryWorkRequestView_MembersInjector implements MembersInjector<CyvalixSummaryWorkRequestView> {
  private final Provider<FragmentActivity> activityProvider;

  public CyvalixSummaryWorkRequestView_MembersInjector(Provider<FragmentActivity> activityProvider) {
    // Storing the provider instead of an activity delays the lookup until each injection, not
    // until this object is built.
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<CyvalixSummaryWorkRequestView> create(
      Provider<FragmentActivity> activityProvider) {
    // The return type is MembersInjector, so callers depend only on that interface.
    return new CyvalixSummaryWorkRequestView_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(CyvalixSummaryWorkRequestView instance) {
    // Each injection fetches a fresh value from the provider; a repeated call replaces the earlier
    // activity.
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(CyvalixSummaryWorkRequestView instance,
      FragmentActivity activity) {
    instance.activity = activity;
  }
}
