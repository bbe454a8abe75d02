/*
 * Shows the reservation summary screen for the selected planned items and builds the body of the
 * reserve request. onCreate binds the layout and hands the toolbar and summary view to the
 * inherited base class. It then sets up the app bar and asks the inherited viewModel for a summary
 * of the inherited recordList. constructPayload turns the inherited reservableIdList into JSON.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.reservation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityReservationSummaryBinding
import org.json.JSONArray
import org.json.JSONObject

class ReservationSummaryActivity : BaseReservationSummary() {

    private lateinit var viewBinding: ActivityReservationSummaryBinding

    companion object {
        const val ARG_MODULE_NAME = "moduleName"
        const val ARG_RECORD_ID = "recordIds"
        const val ARG_SELECTED_LIST = "selectedList"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_reservation_summary)
        // These views must be assigned before setupAppbar and setupList run, because setupList
        // uses summaryView to show progress and register the listener.
        toolbar = viewBinding.toolBar
        summaryView = viewBinding.reservationSummaryView
        setContentView(viewBinding.root)
        setupAppbar()
        setupList()
    }

    private fun setupList() {
        summaryView?.showProgressbar()
        // toList passes a copy, so later changes to recordList do not alter the request.
        viewModel.getSummary(recordList.toList())
        summaryView?.listener = this
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("reserveSummary", "workorder.plans.items")
    }

    /**
     * For ids 5 and 9 this gives
     * {"moduleName":"workOrderPlannedItems","params":{"reserve":true},"data":{"workOrderPlannedItems":[{"id":5},{"id":9}]}}.
     * With no reservable ids, the array stays empty but is still sent.
     */
    override fun constructPayload(): JSONObject {
        val payload = JSONObject()
        val child = JSONObject()
        val data = JSONObject()
        data.put("reserve", true)
        val dataArray = JSONArray()

        if (reservableIdList.isNotEmpty()) {
            reservableIdList.forEach { itemId ->
                val eachData = JSONObject()
                eachData.put("id", itemId.toLong())
                dataArray.put(eachData)
            }
        }

        child.put("workOrderPlannedItems", dataArray)
        payload.put(ARG_MODULE_NAME, "workOrderPlannedItems")
        payload.put("params", data)
        payload.put("data", child)

        return payload
    }

}
