package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.dateFilterFragments;

/**
 * Entry point for injection into WeekTabFragment.
 */
public interface WeekTabFragment_GeneratedInjector {
  /**
   * Injects into the given fragment in place; nothing is returned.
   */
  void injectWeekTabFragment(WeekTabFragment weekTabFragment);
}
