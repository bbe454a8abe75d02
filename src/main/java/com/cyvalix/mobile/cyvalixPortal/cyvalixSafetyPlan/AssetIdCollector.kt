/*
 * Stores each asset id emitted by a flow on the fragment, replacing the previous value.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan

import kotlinx.coroutines.flow.FlowCollector

class AssetIdCollector(private val fragment: SafetyPlanFragment) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        fragment.assetId = value
    }
}
