/*
 * Declares the Hilt entry point, installed in the activity component, used to inject fields into a
 * MoreActivity.
 */
package com.cyvalix.mobile.cyvalixPortal.moreFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoreActivity_GeneratedInjector {
  void injectMoreActivity(
      MoreActivity moreActivity);
}
