/*
 * Opens the precaution screen when a hazard row is tapped, passing the hazard's id and a map of
 * its name, type and description as display fields.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan

import com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.model.HazardPrecautionItem
import com.cyvalix.mobile.facilioframework.list.viewmodel.OnTouch

class OnItemClickHandler(private val fragment: SafetyPlanFragment) {

    operator fun invoke(it: OnTouch) {
        val item = it.item
        // Touches from other modules or on items that aren't HazardPrecautionItem are ignored.
        if (
            it.moduleName == "workorderHazard" &&
            item != null &&
            item is HazardPrecautionItem
        ) {
            val map = HashMap<String, String>()

            map["Hazard Name"] = item.subject
            map["TYPE"] = item.type
            map["DESCRIPTION"] = item.description
            fragment.invokePrecautionActivity(item.id, map)
        }
    }
}
