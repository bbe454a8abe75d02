/*
 * Builds hard-coded form rules that act on the serviceTask field, and holds small enums for
 * inventory sources and cost types. One rule list disables the field and presets it to a given id.
 * The other restricts the field's lookup to tasks tied to the navigated record by encoding a
 * filter condition as JSON in the action value. Each call returns a new list.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.util

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.Action
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

import org.json.JSONObject

object FsmInventoryUtil {

    enum class InventorySource(val value:Int) {
        PLANS(1),
        ACTUALS(2),
    }

    /**
     * Returns two actions in order, Disable then Set, and the id is turned into a string, so id 42
     * becomes the value "42".
     */
    fun getServiceTaskDisableRules(id: Long): List<HardCodedFormAction> {
        val rules = arrayListOf<HardCodedFormAction>()
        rules.add(
            HardCodedFormAction(
                action = Action(actionName = Constants.FormRuleEvents.Disable.value), fieldName = "serviceTask"
            )
        )
        rules.add(
            HardCodedFormAction(
                action = Action(actionName = Constants.FormRuleEvents.Set.value, value = id.toString()),
                fieldName = "serviceTask",
            )
        )
        return rules
    }

    enum class InventoryCostType(value: Int){
        ITEMS(1),
        TOOLS(2),
        SERVICES(3),
    }

    fun getServiceTaskFilterRules(data: Navigator): List<HardCodedFormAction> {

        val rules = arrayListOf<HardCodedFormAction>()

        val rule= JSONObject()
        val conditions = JSONObject()

        // Matches the key "1" under which the single condition is stored below.
        rule.put("pattern","1")

        // Limit the service task lookup to tasks linked to the given record
        when(data.moduleName) {
            "serviceAppointment" -> {
                conditions.put("columnName","Service_Task.SERVICE_APPOINTMENT")
            }
            "serviceOrder" -> {
                conditions.put("columnName","Service_Task.SERVICE_ORDER")
            }
        }
        // For a module name other than the two handled above, no columnName is set, but fieldName,
        // operatorId and value are still added.
        conditions.put("fieldName", data.moduleName)
        conditions.put("operatorId", 36)
        conditions.put("value", data.id.toString())

        rule.put("conditions", JSONObject().put("1",conditions))

        rules.add(
            HardCodedFormAction(
                action = Action(actionName = Constants.FormRuleEvents.Filter.value, value = rule.toString()),
                fieldName = "serviceTask",
            )
        )
        return rules
    }
}
