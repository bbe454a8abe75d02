/*
 * Lets a component fill a FaultSummaryFragment's injected fields in one call.
 */
package com.cyvalix.mobile.cyvalixPortal.fault.fragment;

public interface FaultSummaryFragment_GeneratedInjector {
  void injectFaultSummaryFragment(FaultSummaryFragment faultSummaryFragment);
}
