/*
 * Declares the hook through which an EditDeleteBottomList gets its fields.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.listActions;

public interface EditDeleteBottomList_GeneratedInjector {
  // Injection methods
  void injectEditDeleteBottomList(EditDeleteBottomList editDeleteBottomList);
}
