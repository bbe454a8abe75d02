package com.cyvalix.mobile.cyvalixPortal.summary.deals;

/**
 * Entry point for injection into DealsOverviewFragment.
 */
public interface DealsOverviewFragment_GeneratedInjector {
  /**
   * Injects into the given fragment in place; nothing is returned.
   */
  void injectDealsOverviewFragment(DealsOverviewFragment dealsOverviewFragment);
}
