/*
 * Callback contracts for a work-order cost screen. The outer interface covers the list host:
 * progress, binding, updating, totals and visibility. The nested interfaces report row actions,
 * the add action, and a tabbed editor's data binding, update and cancel, plus its tab changes.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor

import com.cyvalix.mobile.cyvalixCore.model.WorkorderCost

interface CyvalixCostListener {
    fun showProgressIndication()
    fun hideProgressIndication()
    fun updateWOCosts(woCost: WorkorderCost?)
    fun bindWOCosts(costList: List<WorkorderCost>?)
    fun getTotalWOCost(): Double
    fun showNoData()
    fun showList()
    fun hideList()
    interface rowListener {
        fun rowClicked(workOrderCost: WorkorderCost)
        fun addInventoryOrLabourClicked(workOrderCost: WorkorderCost)
        fun deleteRowClicked(workOrderCost: WorkorderCost)
    }
    interface Listener {
        fun addCostClicked()
    }
    interface tabListener {
        fun bindData(workOrderId: Long, siteId: Long, workOrderCost: WorkorderCost)
        fun inventoryUpdateClicked()
        fun cancelUpdateClicked()
        interface Listener {
            fun onTabChanged(tabTypeId: Int)
        }
    }
}
