/*
 * Declares the method through which Dagger fills the injected members of InventoryListFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory;

public interface InventoryListFragment_GeneratedInjector {
  void injectInventoryListFragment(InventoryListFragment inventoryListFragment);
}
