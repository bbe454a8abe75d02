package com.cyvalix.mobile.cyvalixPortal.summary.workorder.util

import android.content.Context
import com.cyvalix.mobile.cyvalixCore.model.WorkorderCost
import com.cyvalix.mobile.cyvalixPortal.R

object WOCostUtil {
    /**
     * Appends a default zero-cost entry for each cost type (items, tools, labour, service)
     * that is missing from the given list.
     * @param costList - A list of assigned cost types.
     * @param context - To fetch label from resources.
     * @return list of cost types
     */
    fun addDefaultCosts(
        costList: MutableList<WorkorderCost>,
        context: Context
    ): List<WorkorderCost> {

        var hasItems = false
        var hasTools = false
        var hasLabours = false
        var hasServices = false

        // costType codes are 1 items, 2 tools, 3 labour and 4 service; any other code is ignored.
        costList.forEach {
            when {
                it.costType == 1 -> hasItems = true
                it.costType == 2 -> hasTools = true
                it.costType == 3 -> hasLabours = true
                it.costType == 4 -> hasServices = true
            }
        }

        // Placeholders use id -1 and a cost of 0.0.
        if (!hasItems){
            costList.add(WorkorderCost(-1, context.resources.getString(R.string.items), "", "items", 1,0.0, 0))
        }
        if (!hasTools){
            costList.add(WorkorderCost(-1, context.resources.getString(R.string.tools), "", "tools", 2, 0.0, 0))
        }
        if (!hasLabours){
            costList.add(WorkorderCost(-1, context.resources.getString(R.string.labors), "", "labour", 3, 0.0, 0))
        }
        if (!hasServices){
            costList.add(WorkorderCost(-1, context.resources.getString(R.string.services), "", "service", 4, 0.0, 0))
        }

        return costList
    }
}
