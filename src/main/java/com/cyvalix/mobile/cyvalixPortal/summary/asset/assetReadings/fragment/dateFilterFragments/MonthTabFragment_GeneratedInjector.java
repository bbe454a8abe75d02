package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.dateFilterFragments;

/**
 * Entry point for injection into MonthTabFragment.
 */
public interface MonthTabFragment_GeneratedInjector {
  /**
   * Injects into the given fragment in place; nothing is returned.
   */
  void injectMonthTabFragment(MonthTabFragment monthTabFragment);
}
