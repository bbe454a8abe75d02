/*
 * Declares the one method Dagger uses to inject an AttributesActivity.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.attributes;

public interface AttributesActivity_GeneratedInjector {
  void injectAttributesActivity(AttributesActivity attributesActivity);
}
