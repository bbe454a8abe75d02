/*
 * Assigns a FragmentActivity to an existing CyvalixWOOverviewView: the stored provider is read in
 * injectMembers and its result passed to injectActivity, the only method that touches the field.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview;

import androidx.fragment.app.FragmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity field of an existing CyvalixWOOverviewView. The field must stay non-private
 * because it is assigned directly.
 */
public final class CyvalixWOOverviewView_MembersInjector implements MembersInjector<CyvalixWOOverviewView> {
  private final Provider<FragmentActivity> activityProvider;

  public CyvalixWOOverviewView_MembersInjector(Provider<FragmentActivity> activityProvider) {
    // The activity is not fetched here; each injectMembers call asks the provider when it runs.
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<CyvalixWOOverviewView> create(
      Provider<FragmentActivity> activityProvider) {
    return new CyvalixWOOverviewView_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(CyvalixWOOverviewView instance) {
    // Repeat calls overwrite the field with whatever the provider yields at that moment.
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(CyvalixWOOverviewView instance, FragmentActivity activity) {
    // There is no null check, so a null instance throws NullPointerException and a null activity
    // is simply stored.
    instance.activity = activity;
  }
}
