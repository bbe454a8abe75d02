/*
 * Declares the Hilt entry point, installed in the fragment component, through which the component
 * injects fields into a BaseOfflineSummaryFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseOfflineSummaryFragment_GeneratedInjector {
  void injectBaseOfflineSummaryFragment(
      BaseOfflineSummaryFragment baseOfflineSummaryFragment);
}
