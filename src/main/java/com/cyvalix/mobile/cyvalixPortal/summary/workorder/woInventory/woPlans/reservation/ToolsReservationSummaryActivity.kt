/*
 * Shows the reservation summary for planned tools and sends the reservation request. onCreate
 * binds the layout, hands its toolbar and summary view to the base class, and asks the shared
 * viewModel for the summary of recordList. The activity registers itself as the summary view's
 * listener, so a reserve press comes back to onReserveClicked. That method builds a JSON payload
 * from the base class's reservableIdList and posts it through viewModel.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.reservation

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityReservationSummaryBinding

import org.json.JSONArray
import org.json.JSONObject

class ToolsReservationSummaryActivity : BaseReservationSummary() {

    /**
     * This is assigned in onCreate; any access before that throws.
     */
    private lateinit var viewBinding: ActivityReservationSummaryBinding
    private val alertUtil = AlertUtil

    companion object {
        const val ARG_SELECTED_LIST = "selectedList"
        const val ARG_RECORD_ID = "recordIds"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_reservation_summary)
        // The base class's toolbar and summaryView are set before setupAppbar and setupList run.
        // setupList calls through summaryView and would skip the progress bar and the listener if
        // it were still null.
        toolbar = viewBinding.toolBar
        summaryView = viewBinding.reservationSummaryView
        setContentView(viewBinding.root)
        setupAppbar()
        setupList()
    }

    private fun setupList() {
        summaryView?.showProgressbar()
        // This requests the summary with the module "PlannedTool"; toList passes a new list, so
        // later changes to recordList do not affect this request.
        viewModel.getSummary(recordList.toList(), "PlannedTool")
        // Registering this activity routes the view's callbacks, such as onReserveClicked, here.
        summaryView?.listener = this
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName(
            "reserveSummary",
            "workorder.plans.tools"
        )
    }

    /**
     * For ids 12 and 15 the result is
     * {"moduleName":"workOrderPlannedTools","params":{"reserve":true},"data":{"workOrderPlannedTools":[{"id":12},{"id":15}]}}.
     */
    override fun constructPayload(): JSONObject {
        val payload = JSONObject()
        val data = JSONObject()
        val params = JSONObject()
        params.put("reserve", true)
        val workOrderPlannedTool = JSONArray()
        // An empty list still yields an empty workOrderPlannedTools array, not a missing key.
        if (reservableIdList.isNotEmpty()) {
            reservableIdList.forEach {
                val plannedTool = JSONObject()
                plannedTool.put("id", it.toLong())
                workOrderPlannedTool.put(plannedTool)
            }
        }
        data.put("workOrderPlannedTools", workOrderPlannedTool)
        payload.put("moduleName", "workOrderPlannedTools")
        payload.put("params", params)
        payload.put("data", data)
        return payload
    }

    override fun onReserveClicked() {
        // With nothing reservable, the click does nothing: no dialog and no request.
        if (reservableIdList.count() > 0) {
            alertUtil.showProgressDialog(
                this,
                "",
                resources.getString(R.string.updating_alert)
            )
            // localV3Check selects between two postReservation overloads; only the first passes
            // the module name separately, and both send the same payload.
            if (Constants.localV3Check()) {
                viewModel.postReservation(
                    "workOrderPlannedTools",
                    constructPayload()
                )
            } else {
                viewModel.postReservation(constructPayload())
            }
        }
    }
}
