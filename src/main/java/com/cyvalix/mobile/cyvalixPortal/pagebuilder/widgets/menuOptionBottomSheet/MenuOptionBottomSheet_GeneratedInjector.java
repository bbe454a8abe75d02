/*
 * Declares one entry point that fills a MenuOptionBottomSheet's injected fields.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.menuOptionBottomSheet;

public interface MenuOptionBottomSheet_GeneratedInjector {
  void injectMenuOptionBottomSheet(MenuOptionBottomSheet menuOptionBottomSheet);
}
