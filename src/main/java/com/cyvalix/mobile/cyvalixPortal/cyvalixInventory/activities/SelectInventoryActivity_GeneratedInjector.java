/*
 * Declares the one method Dagger uses to inject a SelectInventoryActivity.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.activities;

public interface SelectInventoryActivity_GeneratedInjector {
  void injectSelectInventoryActivity(SelectInventoryActivity selectInventoryActivity);
}
