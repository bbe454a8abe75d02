package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui

import com.cyvalix.mobile.cyvalixCore.model.WOCost

/**
 * Callbacks from CyvalixWOCostView; deleteCost gets the tapped list item.
 */
interface WOCostListener {
    fun addCost()
    fun deleteCost(item: WOCost)
}
