/*
 * Declares the one method a component implements to fill the injected fields of an
 * AddInventoryActivity.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.activities;

public interface AddInventoryActivity_GeneratedInjector {
  void injectAddInventoryActivity(AddInventoryActivity addInventoryActivity);
}
