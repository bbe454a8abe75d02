/*
 * Declares the method through which Dagger injects into a ReserveItemsFragment instance.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments;

public interface ReserveItemsFragment_GeneratedInjector {
  void injectReserveItemsFragment(ReserveItemsFragment reserveItemsFragment);
}
