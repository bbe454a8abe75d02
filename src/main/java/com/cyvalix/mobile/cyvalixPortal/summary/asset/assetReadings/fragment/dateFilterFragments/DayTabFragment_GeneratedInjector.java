package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.dateFilterFragments;

/**
 * Entry point for injection into DayTabFragment.
 */
public interface DayTabFragment_GeneratedInjector {
  /**
   * Injects into the given fragment in place; nothing is returned.
   */
  void injectDayTabFragment(DayTabFragment dayTabFragment);
}
