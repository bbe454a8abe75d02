package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.aggregationFragment;

/**
 * Entry point for injection into PeriodTabFragment.
 */
public interface PeriodTabFragment_GeneratedInjector {
  /**
   * Injects into the given fragment in place; nothing is returned.
   */
  void injectPeriodTabFragment(PeriodTabFragment periodTabFragment);
}
