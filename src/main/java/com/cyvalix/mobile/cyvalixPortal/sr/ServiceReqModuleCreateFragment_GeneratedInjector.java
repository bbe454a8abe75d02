/*
 * Declares one entry point that fills a ServiceReqModuleCreateFragment's injected fields.
 */
package com.cyvalix.mobile.cyvalixPortal.sr;

public interface ServiceReqModuleCreateFragment_GeneratedInjector {
  void injectServiceReqModuleCreateFragment(ServiceReqModuleCreateFragment serviceReqModuleCreateFragment);
}
