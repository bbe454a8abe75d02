/*
 * On a long press of a hazard row, records the hazard's subject and id on the fragment, then opens
 * the bottom sheet.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan

import com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.model.HazardPrecautionItem
import com.cyvalix.mobile.facilioframework.list.viewmodel.OnTouch

class OnLongPressHandler(private val fragment: SafetyPlanFragment) {

    operator fun invoke(it: OnTouch) {
        val item = it.item
        // Non-hazard items and touches from other modules are skipped.
        if (
            it.moduleName == "workorderHazard" &&
            item != null &&
            item is HazardPrecautionItem
        ) {
            fragment.hazardSubject = item.subject
            fragment.hazardId = item.id
            fragment.showBottomSheet()
        }
    }
}
