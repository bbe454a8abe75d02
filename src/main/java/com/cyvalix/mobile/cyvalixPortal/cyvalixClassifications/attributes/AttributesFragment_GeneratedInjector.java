/*
 * Declares the one method Dagger uses to inject an AttributesFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.attributes;

public interface AttributesFragment_GeneratedInjector {
  void injectAttributesFragment(AttributesFragment attributesFragment);
}
