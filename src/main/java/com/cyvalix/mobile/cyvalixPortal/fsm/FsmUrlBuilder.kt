/*
 * Builds relative endpoint paths for field-service API calls, each starting with the network
 * manager's app type followed by api and v3. Every function starts a fresh Uri.Builder, adds fixed
 * path segments and any query parameters, then returns the string form. No state is shared between
 * calls except the one manager instance.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm

import android.net.Uri

import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

object FsmUrlBuilder {

    /**
     * Looked up once when the object is first used and reused by every builder below.
     */
    private val fcNetworkManager = FcNetworkManager.getInstance()

    val homePage: String
        get() {
            // The result has no scheme or host, so it is a path that must be resolved against a
            // base URL elsewhere.
            val uri = Uri.Builder()
            uri.appendPath(fcNetworkManager?.appType).
            appendPath("api").
            appendPath("v3").
            appendPath("fsm").
            appendPath("homePage").
            appendPath("mobile")
            return uri.build().toString()
        }

    fun getTripOverview(recordId: Long): String {
        val uri = Uri.Builder()
        uri.appendPath(fcNetworkManager?.appType).
        appendPath("api").
        appendPath("v3").
        appendPath("serviceAppointment").
        appendPath("tripDetails")
        // Uri.Builder encodes the key and value, so the id appears as plain digits, as in
        // appointmentId=42.
        uri.appendQueryParameter("appointmentId", recordId.toString())
        return uri.build().toString()
    }

    fun serviceTaskListUrl(timeSheetId: Long, page: Int, perPage: Int): String {
        val uri = Uri.Builder()
        uri.appendPath(fcNetworkManager?.appType).
        appendPath("api").
        appendPath("v3").
        appendPath("serviceAppointment").
        appendPath("fetchTaskList")
        // A zero or negative id omits the filter, so (0, 1, 20) yields
        // fetchTaskList?page=1&perPage=20.
        if(timeSheetId > 0) uri.appendQueryParameter("timeSheetId",  timeSheetId.toString())
        uri.appendQueryParameter("page", page.toString())
        uri.appendQueryParameter("perPage", perPage.toString())
        return uri.build().toString()
    }

    /**
     * Takes no parameters; any ids to stop must travel outside the URL.
     */
    fun bulkStopTimeSheetUrl(): String {
        val uri = Uri.Builder()
        uri.appendPath(fcNetworkManager?.appType).
        appendPath("api").
        appendPath("v3").
        appendPath("timeSheet").
        appendPath("bulkStopTimeSheet")
        return uri.build().toString()
    }

    fun bulkStopTripUrl(): String {
        val uri = Uri.Builder()
        uri.appendPath(fcNetworkManager?.appType).
        appendPath("api").
        appendPath("v3").
        appendPath("serviceAppointment").
        appendPath("trip").
        appendPath("endTrip")
        return uri.build().toString()
    }
}
