/*
 * Shows a reservation summary for inventory request line items and builds the request that
 * reserves them. On creation it binds the layout and hands the toolbar and summary view to the
 * base class. It then asks the view model for a summary of the records in recordList, filtered by
 * their ids. constructPayload turns reservableIdList into the reserve request body tied to woId.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityReservationSummaryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.reservation.BaseReservationSummary
import org.json.JSONArray
import org.json.JSONObject

class InventoryRequestReservationSummaryActivity : BaseReservationSummary() {

    companion object {
        const val ARG_RECORD_ID = "recordIds"
        const val ARG_WO_ID = "work_order_id"
        const val ARG_SELECTED_LIST = "selectedList"
    }

    private lateinit var viewBinding: ActivityReservationSummaryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_reservation_summary)
        // toolbar and summaryView must be set before setupList runs, because it calls into
        // summaryView.
        toolbar = viewBinding.toolBar
        summaryView = viewBinding.reservationSummaryView
        setContentView(viewBinding.root)

        setupAppbar()
        setupList()
    }

    private fun setupList() {
        summaryView?.showProgressbar()
        viewModel.getSummary(
            recordList.toList(), "inventoryrequestlineitems", getFilters(recordList.toList())
        )
        summaryView?.listener = this
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("reserveSummary", "inventory.lineitem.reserveitems")
    }

    /**
     * For ids 5 and 7 this yields moduleName, params {reserve: true, workorderId} and data
     * {inventoryrequestlineitems: [{id: 5}, {id: 7}]}; an empty reservableIdList still sends an
     * empty array.
     */
    override fun constructPayload(): JSONObject {
        val payload = JSONObject()
        val data = JSONObject()
        val params = JSONObject()
        params.put("reserve", true)
        params.put("workorderId", woId)
        val list = JSONArray()
        if (reservableIdList.isNotEmpty()) {
            reservableIdList.forEach {
                val id = JSONObject()
                id.put("id", it)
                list.put(id)
            }
        }
        data.put("inventoryrequestlineitems", list)
        payload.put("moduleName", "inventoryrequestlineitems")
        payload.put("params", params)
        payload.put("data", data)
        return payload
    }

    /**
     * Ids are sent as strings, so [12, 34] gives {id: {operatorId: 9, value: ["12", "34"]}}; an
     * empty list gives an empty value array.
     */
    fun getFilters(idList: List<Long>): JSONObject {
        val filters = JSONObject()
        val id = JSONObject()
        id.put("operatorId", 9)
        val list = JSONArray()
        for (i in 0 until idList.size) {
            list.put("" + idList[i])
        }
        id.put("value", list)
        filters.put("id", id)
        return filters
    }
}
