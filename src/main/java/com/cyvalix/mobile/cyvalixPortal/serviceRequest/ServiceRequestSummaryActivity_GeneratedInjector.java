/*
 * Declares one entry point that fills a ServiceRequestSummaryActivity's injected fields.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceRequest;

public interface ServiceRequestSummaryActivity_GeneratedInjector {
  void injectServiceRequestSummaryActivity(ServiceRequestSummaryActivity serviceRequestSummaryActivity);
}
