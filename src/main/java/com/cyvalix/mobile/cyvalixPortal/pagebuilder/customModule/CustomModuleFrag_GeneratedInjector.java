/*
 * Declares one entry point that fills a CustomModuleFrag's injected fields.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule;

public interface CustomModuleFrag_GeneratedInjector {
  void injectCustomModuleFrag(CustomModuleFrag customModuleFrag);
}
