/*
 * Declares the one method a component implements to fill the injected fields of an
 * InvRequestLineItemSheet.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.ui;

public interface InvRequestLineItemSheet_GeneratedInjector {
  void injectInvRequestLineItemSheet(InvRequestLineItemSheet invRequestLineItemSheet);
}
