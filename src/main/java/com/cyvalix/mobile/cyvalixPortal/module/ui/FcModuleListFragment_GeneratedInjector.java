/*
 * Declares the Hilt entry point, installed in the fragment component, that lets the component
 * inject fields into an FcModuleListFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.module.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FcModuleListFragment_GeneratedInjector {
  void injectFcModuleListFragment(
      FcModuleListFragment fcModuleListFragment);
}
