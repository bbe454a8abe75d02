/*
 * Declares the method through which Dagger injects into a ReserveToolsActivity instance.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.activities;

public interface ReserveToolsActivity_GeneratedInjector {
  void injectReserveToolsActivity(ReserveToolsActivity reserveToolsActivity);
}
