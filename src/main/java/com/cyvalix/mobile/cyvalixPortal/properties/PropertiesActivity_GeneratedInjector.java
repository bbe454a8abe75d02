/*
 * Declares one entry point that fills a PropertiesActivity's injected fields.
 */
package com.cyvalix.mobile.cyvalixPortal.properties;

public interface PropertiesActivity_GeneratedInjector {
  void injectPropertiesActivity(PropertiesActivity propertiesActivity);
}
