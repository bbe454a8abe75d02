/*
 * Holds the dashboard module's shared string keys, widget type names and card layout names, plus
 * one helper that builds the JSON filter objects sent with dashboard requests. getFilter is the
 * only logic; everything else is a constant compared against or passed around by other code.
 */
package com.cyvalix.mobile.fc_dashboard

import org.json.JSONArray
import org.json.JSONObject

object DashboardConstants {

    const val SHOW_PROGRESS = "SHOW_PROGRESS"
    const val SHOW_ERROR_MESSAGE = "SHOW_ERROR_MESSAGE"
    const val IS_TIME_LINE_ENABLE = "IS_TIME_LINE_ENABLE"
    const val INVOKE_LIST = "INVOKE_LIST"
    const val DASHBOARD_SWITCH =  "DASHBOARD_SWITCH"
    const val DASHBOARD_VIEW_NAME =  "DASHBOARD_VIEW_NAME"
    const val DASHBOARD_DISPLAY_VIEW_NAME =  "DASHBOARD_DISPLAY_VIEW_NAME"
    const val DASHBOARD_MODULE_NAME =  "DASHBOARD_MODULE_NAME"
    const val DASHBOARD_TAB =  "DASHBOARD_TAB"



    object UserFilterContentType {
       const val SINGLE_SELECT = "SINGLE_SELECT"
       const val MULTI_SELECT = "MULTI_SELECT"
    }

    object DashboardWidgetType {
        const val CARD = "card"
        const val VIEW = "view"
        const val FILTER = "filter"
        const val MODULE = "module"
        const val TELEMETRY = "telemetry"
        const val TABLE = "TABLE"
        const val TIME_LINE_WIDGET = "TIME_LINE_WIDGET"
        const val DASHBOARD_FOLDER = "DASHBOARD_FOLDER"
        const val CHART = "chart"
        const val CONNECTED_APP = "CONNECTED_APP"

    }

    object CardLayout {
        const val v2_module_card = "v2_module_card"
        const val v2_reading_card = "v2_reading_card"
        const val web_layout_1 = "web_layout_1"
    }

    /**
     * Wraps the operator id and values under the field name, e.g. getFilter("site", 3, ["7","9"])
     * gives {"site":{"operatorId":3,"value":["7","9"]}}. The default jsonObject is created fresh
     * on each call, so passing an existing one adds further fields to it, and reusing a field name
     * replaces the earlier filter.
     */
    fun getFilter(filedName: String, operatorId : Int, value : ArrayList<String>, jsonObject: JSONObject = JSONObject()): JSONObject {
        val filterObject = JSONObject()
        filterObject.put("operatorId",operatorId)
        val array = JSONArray().also {
            value.forEach { value->
                value.let { name ->
                    it.put(name.toString())
                }
            }
        }
        filterObject.put("value",array)
        // put mutates and returns the caller's object, so the returned value is the same instance
        // that was passed in.
        jsonObject.put(filedName,filterObject)

        return jsonObject
    }
}
