package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.dateFilterFragments;

/**
 * Entry point for injection into QuarterTabFragment.
 */
public interface QuarterTabFragment_GeneratedInjector {
  /**
   * Injects into the given fragment in place; nothing is returned.
   */
  void injectQuarterTabFragment(QuarterTabFragment quarterTabFragment);
}
