/*
 * Fills the activityContext field of a ModuleSyncOptionsList with a FragmentActivity taken from a
 * provider. injectMembers fetches the activity and hands it to the static injectActivityContext,
 * which can also be called directly with an activity already at hand.
 */
package com.cyvalix.mobile.cyvalixPortal.bottomList;

import androidx.fragment.app.FragmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModuleSyncOptionsList_MembersInjector implements MembersInjector<ModuleSyncOptionsList> {
  private final Provider<FragmentActivity> activityContextProvider;

  public ModuleSyncOptionsList_MembersInjector(
      Provider<FragmentActivity> activityContextProvider) {
    this.activityContextProvider = activityContextProvider;
  }

  public static MembersInjector<ModuleSyncOptionsList> create(
      Provider<FragmentActivity> activityContextProvider) {
    return new ModuleSyncOptionsList_MembersInjector(activityContextProvider);
  }

  @Override
  public void injectMembers(ModuleSyncOptionsList instance) {
    injectActivityContext(instance, activityContextProvider.get());
  }

  public static void injectActivityContext(ModuleSyncOptionsList instance,
      FragmentActivity activityContext) {
    // This is a plain field write, so activityContext must be reachable from this package, and a
    // second injection replaces the earlier value.
    instance.activityContext = activityContext;
  }
}
