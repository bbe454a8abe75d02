/*
 * Declares the component method that fills a TripActivity's members; Hilt_TripActivity calls it.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip;

public interface TripActivity_GeneratedInjector {
  void injectTripActivity(TripActivity tripActivity);
}
