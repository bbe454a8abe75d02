package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan

import kotlinx.coroutines.flow.FlowCollector

class SafetyPlanIdCollector(private val fragment: SafetyPlanFragment) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        // Stored first, so the fragment keeps the id even when nothing is loaded.
        fragment.safetyPlanId = value
        // A negative id means there is no safety plan to load
        if (value < 0) {
            fragment.setUpSafetyPlan(null)
        } else {
            fragment.safetyPlanViewModel.getSafetyPlanSummary(value)
        }
    }
}
