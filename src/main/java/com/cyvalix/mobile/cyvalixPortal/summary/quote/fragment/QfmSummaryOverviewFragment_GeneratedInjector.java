/*
 * Declares the one method through which a QfmSummaryOverviewFragment gets its dependencies
 * injected.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment;

public interface QfmSummaryOverviewFragment_GeneratedInjector {
  void injectQfmSummaryOverviewFragment(QfmSummaryOverviewFragment qfmSummaryOverviewFragment);
}
