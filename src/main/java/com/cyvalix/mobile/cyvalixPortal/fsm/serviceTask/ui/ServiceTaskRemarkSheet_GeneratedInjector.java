/*
 * Declares the hook for injecting a ServiceTaskRemarkSheet's fields.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui;

public interface ServiceTaskRemarkSheet_GeneratedInjector {
  // Injection methods
  void injectServiceTaskRemarkSheet(ServiceTaskRemarkSheet serviceTaskRemarkSheet);
}
