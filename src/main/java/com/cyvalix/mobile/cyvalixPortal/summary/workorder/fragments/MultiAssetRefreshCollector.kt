/*
 * Collects integers and refreshes the fragment's multi-asset view only when the value is -1; every
 * other value is ignored.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import kotlinx.coroutines.flow.FlowCollector

class MultiAssetRefreshCollector(private val fragment: WOOverViewFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == -1) fragment.multiAssetView.performRefresh()
    }
}
