package com.cyvalix.mobile.cyvalixPortal.properties;

/**
 * Lets the component fill CyvalixPropertiesView's injected fields. It is called with the view to
 * inject.
 */
public interface CyvalixPropertiesView_GeneratedInjector {
  void injectCyvalixPropertiesView(CyvalixPropertiesView cyvalixPropertiesView);
}
