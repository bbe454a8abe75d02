/*
 * Supplies the default trip form rules: a list that applies the Disable rule event to the people
 * and serviceAppointment fields.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.Action
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction

object TripUtil {
    fun getDefaultFormRules() : MutableList<HardCodedFormAction>{
        // A new list is built on each call, so one caller's changes never reach another.
        val defaultFormRules = ArrayList<HardCodedFormAction>()
        defaultFormRules.apply {
            add(
                HardCodedFormAction(Action(actionName = Constants.FormRuleEvents.Disable.value), "people")
            )
            add(HardCodedFormAction(Action(actionName = Constants.FormRuleEvents.Disable.value), "serviceAppointment"))
        }
        return defaultFormRules
    }
}
