/*
 * Gives a CyvalixPropertiesView its FragmentActivity. The Provider passed to create is stored, and
 * each injectMembers call asks it for an activity and stores that on the view through
 * injectActivity.
 */
package com.cyvalix.mobile.cyvalixPortal.properties;

import androidx.fragment.app.FragmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes CyvalixPropertiesView.activity directly, so that field must stay non-private and in this
 * package.
 */
public final class CyvalixPropertiesView_MembersInjector implements MembersInjector<CyvalixPropertiesView> {
  private final Provider<FragmentActivity> activityProvider;

  public CyvalixPropertiesView_MembersInjector(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<CyvalixPropertiesView> create(
      Provider<FragmentActivity> activityProvider) {
    return new CyvalixPropertiesView_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(CyvalixPropertiesView instance) {
    // get() runs again for each call, so each view receives the activity the Provider hands out at
    // the time that view is injected.
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(CyvalixPropertiesView instance, FragmentActivity activity) {
    instance.activity = activity;
  }
}
