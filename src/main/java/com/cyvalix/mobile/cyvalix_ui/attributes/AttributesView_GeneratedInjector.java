/*
 * Declares the entry point through which an AttributesView receives its injected fields.
 */
package com.cyvalix.mobile.cyvalix_ui.attributes;

public interface AttributesView_GeneratedInjector {
  void injectAttributesView(AttributesView attributesView);
}
