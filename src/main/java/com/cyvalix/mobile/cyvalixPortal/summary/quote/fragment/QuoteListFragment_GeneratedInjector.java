/*
 * Declares the one method through which a QuoteListFragment gets its dependencies injected.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment;

public interface QuoteListFragment_GeneratedInjector {
  void injectQuoteListFragment(QuoteListFragment quoteListFragment);
}
