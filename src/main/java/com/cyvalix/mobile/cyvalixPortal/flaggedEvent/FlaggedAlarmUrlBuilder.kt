/*
 * Builds relative paths for actions on flagged events and for a dashboard preview page. Each
 * action method joins the app type from the shared network manager, the fixed api/v3/flaggedEvent
 * prefix, the event id and one action word, so these methods differ only in their last segment.
 * The repository hands the action paths to the network layer. The preview path instead takes its
 * app type from the stored portal preferences and adds query parameters.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent

import android.net.Uri
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

object FlaggedAlarmUrlBuilder {


    /**
     * Captured once, when the object is first used. The app type segment of each action path is
     * read from it on every call.
     */
    private val fcNetworkManager = FcNetworkManager.getInstance()


    /**
     * appendPath percent-encodes each segment. With no scheme or authority the result starts with
     * a slash: app type x and id 42 give /x/api/v3/flaggedEvent/42/takecustody.
     */
    fun takeCustody(id: String): String {
        return Uri.Builder().apply {

            appendPath(fcNetworkManager?.appType)
            appendPath("api")
            appendPath("v3")
            appendPath("flaggedEvent")
            appendPath(id)
            appendPath("takecustody")

        }.build().toString()
    }

    /**
     * The repository sends this path as a GET, and its last segment is closeButtonDetail.
     */
    fun checkCloseBtnAvailable(id: String): String {
        return Uri.Builder().apply {
            appendPath(fcNetworkManager?.appType)
            appendPath("api")
            appendPath("v3")
            appendPath("flaggedEvent")
            appendPath(id)
            appendPath("closeButtonDetail")

        }.build().toString()
    }

    fun forwardFlaggedEvent(id: String): String {
        return Uri.Builder().apply {
            appendPath(fcNetworkManager?.appType)
            appendPath("api")
            appendPath("v3")
            appendPath("flaggedEvent")
            appendPath(id)
            appendPath("pass")
        }.build().toString()
    }

    fun createWorkOrder(id: String): String {
        return Uri.Builder().apply {
            appendPath(fcNetworkManager?.appType)
            appendPath("api")
            appendPath("v3")
            appendPath("flaggedEvent")
            appendPath(id)
            appendPath("createworkorder")
        }.build().toString()
    }

    fun closeWithReasons(id: String): String {
        return Uri.Builder().apply {
            appendPath(fcNetworkManager?.appType)
            appendPath("api")
            appendPath("v3")
            appendPath("flaggedEvent")
            appendPath(id)
            appendPath("close")
        }.build().toString()
    }

    fun inhibitAlarm(id: String): String {
        return Uri.Builder().apply {
            appendPath(fcNetworkManager?.appType)
            appendPath("api")
            appendPath("v3")
            appendPath("flaggedEvent")
            appendPath(id)
            appendPath("inhibit")
        }.build().toString()
    }

    /**
     * Every path segment and query value is percent-encoded by the builder. Frequency, startTime
     * and endTime go in as given, so their format is up to the caller. For module m and id 7 the
     * path is /dashboard/<portal app type>/analytics/report/alarm/m/7/preview, followed by the
     * query.
     */
    fun getWebviewUrl(moduleName: String, id: String, frequency: String, startTime: String, endTime: String): String {

        return Uri.Builder().apply {
            appendPath("dashboard")
            // This app type comes from the stored portal preference, not from the network manager
            // that the action paths use.
            appendPath(CyvalixUtil.getInstance().preference.portalAppType)
            appendPath("analytics")
            appendPath("report")
            appendPath("alarm")
            appendPath(moduleName)
            appendPath(id)
            appendPath("preview")
            // Query parameters keep the order in which they are appended. The two hide flags are
            // always true.
            appendQueryParameter("hideReportType", "true")
            appendQueryParameter("hideTimeLineFilter", "true")
            appendQueryParameter("xAggr", frequency)
            appendQueryParameter("startTime", startTime)
            appendQueryParameter("endTime", endTime)
        }.build().toString()
    }

}
