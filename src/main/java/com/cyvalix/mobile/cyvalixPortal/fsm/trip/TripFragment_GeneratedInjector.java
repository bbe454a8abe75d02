/*
 * Declares the single component method that injects members into a given TripFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip;

public interface TripFragment_GeneratedInjector {
  void injectTripFragment(TripFragment tripFragment);
}
