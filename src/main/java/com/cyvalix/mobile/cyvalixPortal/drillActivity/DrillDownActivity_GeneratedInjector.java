/*
 * Declares the one method Dagger uses to inject a DrillDownActivity.
 */
package com.cyvalix.mobile.cyvalixPortal.drillActivity;

public interface DrillDownActivity_GeneratedInjector {
  void injectDrillDownActivity(DrillDownActivity drillDownActivity);
}
