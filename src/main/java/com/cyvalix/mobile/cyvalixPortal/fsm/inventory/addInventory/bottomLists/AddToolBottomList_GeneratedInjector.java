/*
 * Declares the one method a component implements to fill the injected fields of an
 * AddToolBottomList.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.bottomLists;

public interface AddToolBottomList_GeneratedInjector {
  void injectAddToolBottomList(AddToolBottomList addToolBottomList);
}
