package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.dateFilterFragments;

/**
 * Entry point for injection into CustomTabFragment.
 */
public interface CustomTabFragment_GeneratedInjector {
  /**
   * Injects into the given fragment in place; nothing is returned.
   */
  void injectCustomTabFragment(CustomTabFragment customTabFragment);
}
