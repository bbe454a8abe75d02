/*
 * Sets the multi-asset view to the total record count on a successful multiResource state, and to
 * -1 otherwise.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import com.cyvalix.mobile.facilioframework.list.viewmodel.ObserveState

suspend fun WOOverViewFragment.updateMultiAssetView(observeState: ObserveState) {
    if (observeState.moduleName == "multiResource") {
        // A null isSuccess counts as failure, so the view gets -1.
        if (observeState.isSuccess == true) {
            multiAssetView.updateView(observeState.totalRecordCount)
        } else multiAssetView.updateView(-1)
    }
}
