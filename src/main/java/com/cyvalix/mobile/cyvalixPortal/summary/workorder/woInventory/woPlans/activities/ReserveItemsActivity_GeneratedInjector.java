/*
 * Declares the method through which Dagger injects into a ReserveItemsActivity instance.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.activities;

public interface ReserveItemsActivity_GeneratedInjector {
  void injectReserveItemsActivity(ReserveItemsActivity reserveItemsActivity);
}
