/*
 * Declares the single call that fills a LineItemBottomSheet's injected members.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui;

public interface LineItemBottomSheet_GeneratedInjector {
  void injectLineItemBottomSheet(LineItemBottomSheet lineItemBottomSheet);
}
