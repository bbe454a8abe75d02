/*
 * Declares one entry point that fills a CustomModuleActivity's injected fields.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule;

public interface CustomModuleActivity_GeneratedInjector {
  void injectCustomModuleActivity(CustomModuleActivity customModuleActivity);
}
