/*
 * Lets a component fill a FaultSummaryActivity's injected fields in one call.
 */
package com.cyvalix.mobile.cyvalixPortal.fault.view.activity;

public interface FaultSummaryActivity_GeneratedInjector {
  void injectFaultSummaryActivity(FaultSummaryActivity faultSummaryActivity);
}
