/*
 * Lets a component fill a PrecautionActivity's injected fields in one call.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.activity;

public interface PrecautionActivity_GeneratedInjector {
  void injectPrecautionActivity(PrecautionActivity precautionActivity);
}
