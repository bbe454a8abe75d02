/*
 * Declares the one method Dagger uses to inject a MultiAssetListFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset;

public interface MultiAssetListFragment_GeneratedInjector {
  void injectMultiAssetListFragment(MultiAssetListFragment multiAssetListFragment);
}
