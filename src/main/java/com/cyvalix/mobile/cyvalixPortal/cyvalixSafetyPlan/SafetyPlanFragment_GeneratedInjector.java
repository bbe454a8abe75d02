/*
 * Declares the one method Dagger uses to inject a SafetyPlanFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan;

public interface SafetyPlanFragment_GeneratedInjector {
  void injectSafetyPlanFragment(SafetyPlanFragment safetyPlanFragment);
}
