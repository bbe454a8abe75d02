/*
 * Declares the method through which Dagger injects into a ReserveToolsFragment instance.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments;

public interface ReserveToolsFragment_GeneratedInjector {
  void injectReserveToolsFragment(ReserveToolsFragment reserveToolsFragment);
}
