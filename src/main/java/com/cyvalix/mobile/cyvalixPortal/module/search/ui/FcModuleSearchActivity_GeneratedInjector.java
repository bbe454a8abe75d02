/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects fields into an FcModuleSearchActivity.
 */
package com.cyvalix.mobile.cyvalixPortal.module.search.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FcModuleSearchActivity_GeneratedInjector {
  void injectFcModuleSearchActivity(
      FcModuleSearchActivity fcModuleSearchActivity);
}
