/*
 * Declares the single component method that injects members into a given TimeSheetFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet;

public interface TimeSheetFragment_GeneratedInjector {
  void injectTimeSheetFragment(TimeSheetFragment timeSheetFragment);
}
