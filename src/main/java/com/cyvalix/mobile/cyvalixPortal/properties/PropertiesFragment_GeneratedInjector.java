/*
 * Declares one entry point that fills a PropertiesFragment's injected fields.
 */
package com.cyvalix.mobile.cyvalixPortal.properties;

public interface PropertiesFragment_GeneratedInjector {
  void injectPropertiesFragment(PropertiesFragment propertiesFragment);
}
