/*
 * Builds relative URL paths for the summary API by appending the app type from the network
 * manager, then "api", "v3", "modules", the module name and the id. The three methods build the
 * same path, for example "/<app type>/api/v3/modules/tasks/42" for module "tasks" and id 42.
 */
package com.cyvalix.mobile.fc_module_android.fcSummary.url

import android.net.Uri

import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

object FcSummaryUrlBuilder {

    /**
     * Read once, when the object is first used; it is nullable, so each builder reaches it through
     * a safe call.
     */
    private val fcNetworkManager = FcNetworkManager.getInstance()

    fun getSummary(moduleName: String, id : Long): String {
        return Uri.Builder()
            .appendPath(fcNetworkManager?.getAppType())
            .appendPath("api")
            .appendPath("v3")
            .appendPath("modules")
            .appendPath(moduleName)
            .appendPath(id.toString())
            .build().toString()
    }

    fun getDeleteUrl(moduleName: String, id: Long): String {
        return Uri.Builder()
            .appendPath(fcNetworkManager?.getAppType())
            .appendPath("api")
            .appendPath("v3")
            .appendPath("modules")
            .appendPath(moduleName)
            .appendPath(id.toString())
            .build().toString()
    }

    fun getUpdateUrl(moduleName: String, id: Long): String {
        return Uri.Builder()
            .appendPath(fcNetworkManager?.getAppType())
            .appendPath("api")
            .appendPath("v3")
            .appendPath("modules")
            .appendPath(moduleName)
            .appendPath(id.toString())
            .build().toString()
    }
}
