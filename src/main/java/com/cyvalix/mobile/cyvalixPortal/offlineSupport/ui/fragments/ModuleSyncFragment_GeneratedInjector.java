/*
 * Declares the Hilt entry point, installed in the fragment component, through which the component
 * injects fields into a ModuleSyncFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ModuleSyncFragment_GeneratedInjector {
  void injectModuleSyncFragment(
      ModuleSyncFragment moduleSyncFragment);
}
