/*
 * Declares the single component method that injects members into a given TSSummarySheet.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary;

public interface TSSummarySheet_GeneratedInjector {
  void injectTSSummarySheet(TSSummarySheet tSSummarySheet);
}
