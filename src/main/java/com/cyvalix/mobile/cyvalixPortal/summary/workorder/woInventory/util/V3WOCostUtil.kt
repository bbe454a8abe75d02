/*
 * Fills a work-order cost list with zero-valued placeholders for each standard cost type it lacks,
 * then orders the list by type. Labour, item, tool and service placeholders are always added when
 * missing. The misc placeholder is added only when BuildConfigUtil enables miscellaneous costs.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.util

import com.cyvalix.mobile.cyvalixCore.model.WOCost
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil

object V3WOCostUtil {

    // Cost types: 1 item, 2 tool, 3 labour, 4 service, 6 misc
    fun addDefaultCosts(list: List<WOCost>): List<WOCost> {
        // The input list is copied, so the caller's list is not changed; an empty input gets every
        // placeholder.
        val temp = list.toMutableList()
        var hasLabourCost = false
        var hasItemCost = false
        var hasToolCost = false
        var hasServiceCost = false
        var hasMiscCost = false
        // Only types 1, 2, 3, 4 and 6 set a flag. Entries of any other type, and duplicates, are
        // kept as they are.
        list.forEach { cost ->
            when (cost.costType) {
                1 -> hasItemCost = true
                2 -> hasToolCost = true
                3 -> hasLabourCost = true
                4 -> hasServiceCost = true
                6 -> hasMiscCost = true
            }
        }
        if (!hasLabourCost) {
            // Each placeholder has amount 0.0 and -1L as its last argument.
            temp.add(
                WOCost(
                    "labour",
                    0.0,
                    3,
                    -1L
                )
            )
        }
        if (!hasItemCost) {
            temp.add(
                WOCost(
                    "item",
                    0.0,
                    1,
                    -1L
                )
            )
        }
        if (!hasToolCost) {
            temp.add(
                WOCost(
                    "tool",
                    0.0,
                    2,
                    -1L
                )
            )
        }
        if (!hasServiceCost) {
            temp.add(
                WOCost(
                    "service",
                    0.0,
                    4,
                    -1L
                )
            )
        }
        // If the flag is off and no type-6 entry exists, the result has no misc row at all.
        if (!hasMiscCost && BuildConfigUtil.isMiscellaneousCostEnabled) {
            temp.add(
                WOCost(
                    "Misc Cost",
                    0.0,
                    6,
                    -1L
                )
            )
        }
        // Example: input [tool(2)] gets labour, item and service appended, then sorts to item(1),
        // tool(2), labour(3), service(4), plus misc(6) when enabled.
        return temp.sortedBy { it.costType }
    }
}
