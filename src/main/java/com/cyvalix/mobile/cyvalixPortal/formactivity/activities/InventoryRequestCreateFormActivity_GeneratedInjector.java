/*
 * Lets a component fill an InventoryRequestCreateFormActivity's injected fields in one call.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.activities;

public interface InventoryRequestCreateFormActivity_GeneratedInjector {
  void injectInventoryRequestCreateFormActivity(
      InventoryRequestCreateFormActivity inventoryRequestCreateFormActivity);
}
