/*
 * Declares one entry point that fills a ServiceReqModuleCreateActivity's injected fields.
 */
package com.cyvalix.mobile.cyvalixPortal.sr;

public interface ServiceReqModuleCreateActivity_GeneratedInjector {
  void injectServiceReqModuleCreateActivity(ServiceReqModuleCreateActivity serviceReqModuleCreateActivity);
}
