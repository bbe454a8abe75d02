/*
 * Declares the one method a component implements to fill the injected fields of an
 * AddItemBottomList.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.bottomLists;

public interface AddItemBottomList_GeneratedInjector {
  void injectAddItemBottomList(AddItemBottomList addItemBottomList);
}
