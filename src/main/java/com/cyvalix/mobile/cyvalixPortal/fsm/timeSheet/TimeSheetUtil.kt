/*
 * Supplies the default time-sheet form rules: two Disable actions, one for the fieldAgent field
 * and one for serviceAppointment. Each call returns a new mutable list, so a caller can add rules
 * without affecting other callers.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.Action
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction

object TimeSheetUtil {

    fun getDefaultFormRules(): MutableList<HardCodedFormAction> {
        return arrayListOf<HardCodedFormAction>().apply {
            add(
                HardCodedFormAction(
                    Action(actionName = Constants.FormRuleEvents.Disable.value),
                    "fieldAgent"
                )
            )
            add(
                HardCodedFormAction(
                    Action(actionName = Constants.FormRuleEvents.Disable.value),
                    "serviceAppointment"
                )
            )
        }
    }
}
