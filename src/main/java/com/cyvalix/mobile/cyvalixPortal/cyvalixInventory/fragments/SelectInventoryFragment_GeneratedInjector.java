/*
 * Declares the one method Dagger uses to inject a SelectInventoryFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.fragments;

public interface SelectInventoryFragment_GeneratedInjector {
  void injectSelectInventoryFragment(SelectInventoryFragment selectInventoryFragment);
}
