package com.cyvalix.mobile.cyvalixPortal.summary.defaultSummary;

/**
 * Entry point for injection into SummaryActivity.
 */
public interface SummaryActivity_GeneratedInjector {
  /**
   * Injects into the given activity in place; nothing is returned.
   */
  void injectSummaryActivity(SummaryActivity summaryActivity);
}
