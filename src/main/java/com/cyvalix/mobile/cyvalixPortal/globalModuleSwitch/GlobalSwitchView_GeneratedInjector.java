/*
 * Declares the single component method that injects members into a given GlobalSwitchView.
 */
package com.cyvalix.mobile.cyvalixPortal.globalModuleSwitch;

public interface GlobalSwitchView_GeneratedInjector {
  void injectGlobalSwitchView(GlobalSwitchView globalSwitchView);
}
