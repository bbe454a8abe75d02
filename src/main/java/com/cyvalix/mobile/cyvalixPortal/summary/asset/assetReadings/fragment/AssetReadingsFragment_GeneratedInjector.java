package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment;

/**
 * Entry point for injection into AssetReadingsFragment.
 */
public interface AssetReadingsFragment_GeneratedInjector {
  /**
   * Injects into the given fragment in place; nothing is returned.
   */
  void injectAssetReadingsFragment(AssetReadingsFragment assetReadingsFragment);
}
