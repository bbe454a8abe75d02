package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.dateFilterFragments;

/**
 * Entry point for injection into YearTabFragment.
 */
public interface YearTabFragment_GeneratedInjector {
  /**
   * Injects into the given fragment in place; nothing is returned.
   */
  void injectYearTabFragment(YearTabFragment yearTabFragment);
}
