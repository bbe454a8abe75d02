/*
 * Declares the hook for injecting a ServiceTaskSheet's fields.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask;

public interface ServiceTaskSheet_GeneratedInjector {
  // Injection methods
  void injectServiceTaskSheet(ServiceTaskSheet serviceTaskSheet);
}
