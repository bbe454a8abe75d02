/*
 * Lets a component fill a PrecautionFragment's injected fields in one call.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.fragment;

public interface PrecautionFragment_GeneratedInjector {
  void injectPrecautionFragment(PrecautionFragment precautionFragment);
}
