package com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset

/**
 * Callbacks from the add controls and the view-more row of CyvalixMultiAssetView.
 */
interface MultiAssetCardListener {
    fun addSpaceAsset()
    fun viewMore()
}
