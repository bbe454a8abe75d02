/*
 * Declares the one method a component implements to fill the injected fields of an
 * AddInventoryFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.fragments;

public interface AddInventoryFragment_GeneratedInjector {
  void injectAddInventoryFragment(AddInventoryFragment addInventoryFragment);
}
