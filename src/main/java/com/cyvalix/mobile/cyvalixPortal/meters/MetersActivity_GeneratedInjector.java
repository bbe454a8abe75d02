/*
 * Declares the component method that fills a MetersActivity's members; Hilt_MetersActivity calls
 * it.
 */
package com.cyvalix.mobile.cyvalixPortal.meters;

public interface MetersActivity_GeneratedInjector {
  void injectMetersActivity(MetersActivity metersActivity);
}
