/*
 * Builds relative request paths that start with the network manager's app type, for the
 * application list, application details and logout endpoints. Each call uses a new Uri.Builder
 * with no scheme or host, so callers must add a server base themselves.
 */
package com.cyvalix.mobile.cyvalixPortal.url

import android.net.Uri
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

object AppUrlBuilder {

    fun getAppListUrl(): String {
        val builder = Uri.Builder()
            .appendPath(fcNetworkManager?.appType)
            .appendPath("api")
            .appendPath("v2")
            .appendPath("application")
            .appendPath("list")
            .appendQueryParameter(
                "fetchMyApps", true.toString()
            )
        return builder.build().toString()
    }

    /**
     * Unlike the list and logout paths, this one leaves out the app-type segment when it is null
     * or empty, which gives api/v2/application/fetchDetails?considerRole=true alone.
     */
    fun getAppDetailsUrl(): String {
        val builder = Uri.Builder()
        if (fcNetworkManager?.appType.isNotNullOrEmpty())
            builder.appendPath(fcNetworkManager?.appType)
        builder
            .appendPath("api")
            .appendPath("v2")
            .appendPath("application")
            .appendPath("fetchDetails")
            .appendQueryParameter(
                "considerRole", true.toString()
            )
        return builder.build().toString()
    }

    /**
     * Keeps the manager reference taken when this object is first used; appType is read from it
     * again on every call.
     */
    private val fcNetworkManager = FcNetworkManager.instance

    fun getLogoutUrl(): String {
        val builder = Uri.Builder()
            .appendPath(fcNetworkManager?.appType)
            .appendPath("api")
            .appendPath("v2")
            .appendPath("integ")
            .appendPath("logout")
        return builder.build().toString()
    }
}
