/*
 * Gives a CyvalixFieldDetailsView its FragmentActivity after construction by passing the
 * provider's value through injectMembers into the static injectActivity, which performs the one
 * field write.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixFieldDetails;

import androidx.fragment.app.FragmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity field of an existing CyvalixFieldDetailsView. The field must stay non-private
 * because it is assigned directly.
 */
public final class CyvalixFieldDetailsView_MembersInjector implements MembersInjector<CyvalixFieldDetailsView> {
  private final Provider<FragmentActivity> activityProvider;

  public CyvalixFieldDetailsView_MembersInjector(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * The return type is MembersInjector, which hides the static helper from code that holds only
   * the interface.
   */
  public static MembersInjector<CyvalixFieldDetailsView> create(
      Provider<FragmentActivity> activityProvider) {
    return new CyvalixFieldDetailsView_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(CyvalixFieldDetailsView instance) {
    // The provider is consulted on every call, so calling again overwrites the field with the
    // provider's current result.
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(CyvalixFieldDetailsView instance, FragmentActivity activity) {
    // No null check on either argument: a null activity is stored, a null instance throws
    // NullPointerException.
    instance.activity = activity;
  }
}
