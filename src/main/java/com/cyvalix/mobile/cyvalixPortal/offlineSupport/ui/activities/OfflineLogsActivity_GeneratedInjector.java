/*
 * Declares the Hilt entry point, installed in the activity component, that the component calls to
 * inject fields into an OfflineLogsActivity.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OfflineLogsActivity_GeneratedInjector {
  void injectOfflineLogsActivity(
      OfflineLogsActivity offlineLogsActivity);
}
