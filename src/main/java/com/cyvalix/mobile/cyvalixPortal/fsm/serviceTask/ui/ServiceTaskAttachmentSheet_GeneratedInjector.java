/*
 * Declares the hook for injecting a ServiceTaskAttachmentSheet's fields.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui;

public interface ServiceTaskAttachmentSheet_GeneratedInjector {
  // Injection methods
  void injectServiceTaskAttachmentSheet(ServiceTaskAttachmentSheet serviceTaskAttachmentSheet);
}
