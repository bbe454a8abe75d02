/*
 * Builds the relative request paths for the dashboard REST endpoints with Android's Uri.Builder.
 * No scheme or host is set, so each method returns only a path plus query string. Most paths start
 * with the app type from the shared FcNetworkManager instance, then "api/v3", then
 * endpoint-specific segments; the execute and tab URLs start directly at "api". Each call uses a
 * new builder, so the methods share no state beyond that manager.
 */
package com.cyvalix.mobile.fc_dashboard

import android.net.Uri
import com.cyvalix.mobile.fc_module_android.data.model.ApiSupportData
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

object DashboardUrlBuilder {
    /**
     * Taken once when the object is first used; each URL reads appType at build time, so a later
     * change to it is picked up.
     */
    private val fcNetworkManager = FcNetworkManager.getInstance()
    /**
     * With only an appId of 12, the query becomes
     * appId=12&withSharing=true&withEmptyFolders=true&newFlow=true, in that order.
     */
    fun getDashboardFolderUrl(appId : Long, withEmptyFolders : Boolean = true, withSharing: Boolean = true) : String{

        val path = "mobile"

        val uri = Uri.Builder().apply {
                appendPath(fcNetworkManager?.appType)
                appendPath("api")
                appendPath("v3")
                appendPath("dashboard")
                appendPath(path)
                appendPath("list")
            }

            uri.appendQueryParameter("appId", appId.toString())
                .appendQueryParameter("withSharing", withSharing.toString())
                .appendQueryParameter("withEmptyFolders", withEmptyFolders.toString())
                .appendQueryParameter("newFlow", "true")


        return uri.build().toString()
    }

    /**
     * dashboardName is one path segment, so appendPath encodes any slash in it rather than adding
     * extra levels.
     */
    fun getDashboardUrl(dashboardName: String):String{
        val uri = Uri.Builder().apply {
            appendPath(fcNetworkManager?.appType)
            appendPath("api")
            appendPath("v3")
            appendPath("dashboard")
            appendPath("mobile")
            appendPath(dashboardName)
        }

        return uri.build().toString()
    }

    fun getDashboardCardUrl(cardId:Long): String {
        val uri = Uri.Builder().apply {
            appendPath(fcNetworkManager?.appType)
            appendPath("api")
            appendPath("v3")
            appendPath("card")
            appendPath("data")
            appendPath("$cardId")
        }

        return uri.build().toString()
    }

    /**
     * Caller-supplied query params are added in the map's iteration order, then perPage=50 always
     * follows. If queryParams already holds perPage, both entries appear in the URL.
     */
    fun getLookupDataUrl(moduleName:String, apiSupportData: ApiSupportData): String {
        val uri = Uri.Builder().apply {
            appendPath(fcNetworkManager?.appType)
            appendPath("api")
            appendPath("v3")
            appendPath("dashboard")
            appendPath("common")
            appendPath("lookupData")
            appendPath(moduleName)
        }

        if (apiSupportData.queryParams?.isNotEmpty() == true) {
            apiSupportData.queryParams?.forEach { (key, value) ->
                uri.appendQueryParameter(key, value)
            }
        }

        uri.appendQueryParameter("perPage","50")

        return uri.build().toString()
    }

    /**
     * Unlike the methods above, this path and the tab path carry no appType segment.
     */
    fun getExecuteFilterUrl():String{
        val uri = Uri.Builder().apply {
            appendPath("api")
            appendPath("v3")
            appendPath("dashboard")
            appendPath("rule")
            appendPath("execute")
        }

        return uri.build().toString()
    }

    fun getDashboardTabUrl(id:Long):String{
        val uri = Uri.Builder().apply {
            appendPath("api")
            appendPath("v3")
            appendPath("dashboard")
            appendPath("tab")
            appendPath("mobile")
            appendPath(id.toString())
        }

        return uri.build().toString()
    }
}
