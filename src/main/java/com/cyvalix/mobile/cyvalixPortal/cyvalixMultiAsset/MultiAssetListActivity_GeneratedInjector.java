/*
 * Declares the one method Dagger uses to inject a MultiAssetListActivity.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset;

public interface MultiAssetListActivity_GeneratedInjector {
  void injectMultiAssetListActivity(MultiAssetListActivity multiAssetListActivity);
}
