/*
 * Declares the Hilt entry point, installed in the fragment component, through which the component
 * injects fields into an OfflineRecordBottomSheet.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfflineRecordBottomSheet_GeneratedInjector {
  void injectOfflineRecordBottomSheet(
      OfflineRecordBottomSheet offlineRecordBottomSheet);
}
