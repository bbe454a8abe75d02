/*
 * Declares the Hilt entry point, installed in the fragment component, that the component uses to
 * inject fields into an FcModuleSearchFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.module.search.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FcModuleSearchFragment_GeneratedInjector {
  void injectFcModuleSearchFragment(
      FcModuleSearchFragment fcModuleSearchFragment);
}
