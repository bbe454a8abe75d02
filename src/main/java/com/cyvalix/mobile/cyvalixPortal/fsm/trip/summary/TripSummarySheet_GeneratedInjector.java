/*
 * Declares the single component method that injects members into a given TripSummarySheet.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary;

public interface TripSummarySheet_GeneratedInjector {
  void injectTripSummarySheet(TripSummarySheet tripSummarySheet);
}
