/*
 * Sets the activity of a CyvalixConfigView that was built elsewhere: injectMembers fetches a
 * FragmentActivity from the provider and forwards it to injectActivity, which assigns the field.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixInspection.cyvalixConfig;

import androidx.fragment.app.FragmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity field of an existing CyvalixConfigView. The field must stay non-private
 * because it is assigned directly.
 */
public final class CyvalixConfigView_MembersInjector implements MembersInjector<CyvalixConfigView> {
  private final Provider<FragmentActivity> activityProvider;

  public CyvalixConfigView_MembersInjector(Provider<FragmentActivity> activityProvider) {
    // Keeping the provider, not its value, means the activity is resolved at each injection.
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<CyvalixConfigView> create(
      Provider<FragmentActivity> activityProvider) {
    return new CyvalixConfigView_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(CyvalixConfigView instance) {
    // Nothing is cached between calls, so a second injection takes a new value from the provider
    // and replaces the first.
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(CyvalixConfigView instance, FragmentActivity activity) {
    // A null activity from the caller is stored unchanged.
    instance.activity = activity;
  }
}
