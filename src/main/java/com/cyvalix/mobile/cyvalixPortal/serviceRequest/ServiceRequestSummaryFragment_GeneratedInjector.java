/*
 * Declares one entry point that fills a ServiceRequestSummaryFragment's injected fields.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceRequest;

public interface ServiceRequestSummaryFragment_GeneratedInjector {
  void injectServiceRequestSummaryFragment(ServiceRequestSummaryFragment serviceRequestSummaryFragment);
}
