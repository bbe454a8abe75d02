/*
 * Declares the one method through which a QuoteListActivity gets its dependencies injected.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.activity;

public interface QuoteListActivity_GeneratedInjector {
  void injectQuoteListActivity(QuoteListActivity quoteListActivity);
}
