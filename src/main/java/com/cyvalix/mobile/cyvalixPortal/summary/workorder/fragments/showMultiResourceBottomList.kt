/*
 * For multiResource touches only, fills the bottom-list view model with the touched data and the
 * item's resource as title, then shows a new bottom list.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import com.cyvalix.mobile.cyvalixPortal.bottomList.DMLBottomList
import com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset.list.MultiAssetItem
import com.cyvalix.mobile.facilioframework.list.viewmodel.OnTouch

suspend fun WOOverViewFragment.showMultiResourceBottomList(onTouch: OnTouch) {
    if (onTouch.moduleName == "multiResource") {
        // Null data or an item that is not a MultiAssetItem leaves the view model's earlier value
        // unchanged.
        onTouch.data?.let { dmlBottomViewModel.data = it }
        (onTouch.item as? MultiAssetItem)?.let { dmlBottomViewModel.title = it.resource }
        DMLBottomList().show(childFragmentManager, "")
    }
}
