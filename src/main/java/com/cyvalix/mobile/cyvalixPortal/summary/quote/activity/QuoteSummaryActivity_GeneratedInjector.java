/*
 * Declares the one method through which a QuoteSummaryActivity gets its dependencies injected.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.activity;

public interface QuoteSummaryActivity_GeneratedInjector {
  void injectQuoteSummaryActivity(QuoteSummaryActivity quoteSummaryActivity);
}
