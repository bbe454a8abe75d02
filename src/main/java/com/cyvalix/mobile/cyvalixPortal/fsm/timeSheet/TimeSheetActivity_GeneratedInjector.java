/*
 * Declares the component method that fills a TimeSheetActivity's members; Hilt_TimeSheetActivity
 * calls it.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet;

public interface TimeSheetActivity_GeneratedInjector {
  void injectTimeSheetActivity(TimeSheetActivity timeSheetActivity);
}
