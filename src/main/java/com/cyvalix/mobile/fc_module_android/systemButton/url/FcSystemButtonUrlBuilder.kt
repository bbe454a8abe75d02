/*
 * Builds the request URL strings for the system button endpoints: buttons for one record, buttons
 * for a list of records, and running one button on a record. Every URL starts with the app type
 * from the network manager, followed by the api version and the endpoint segments. Uri.Builder
 * percent-encodes each path segment and each query parameter.
 */
package com.cyvalix.mobile.fc_module_android.systemButton.url

import android.net.Uri

import com.cyvalix.mobile.fc_module_android.systemButton.viewmodel.SystemBtnSupportData
import com.cyvalix.mobile.fc_module_android.util.ModuleConstants
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

object FcSystemButtonUrlBuilder {
    /**
     * The manager is fetched once, when this object is first used, and every method reuses it.
     */
    private val fcNetworkManager: FcNetworkManager? = FcNetworkManager.getInstance()

    fun getSystemButtons(
        moduleName: String, id: Long,
        position: ModuleConstants.SystemButtonPosition
    ): String {
        val url = Uri.Builder()
        url.appendPath(fcNetworkManager?.appType).appendPath("api")
            .appendPath("v2")
            .appendPath("systemButton")
            .appendPath("getAvailableButtons")
        // The record id, module name and position value are all sent as query parameters rather
        // than path segments.
        url.appendQueryParameter("id", id.toString())
        url.appendQueryParameter(
            "moduleName",
            moduleName
        )
        url.appendQueryParameter(
            "positionType",
            position.value
        )
        return url.build().toString()
    }

    fun getListSystemButtons(moduleName: String, idList: List<Long>): String {
        val url = Uri.Builder()
        url.appendPath(fcNetworkManager?.appType).appendPath("api")
            .appendPath("v2")
            .appendPath("systemButton")
            .appendPath("getAvailableButtonsForList")
        url.appendQueryParameter(
            "moduleName",
            moduleName
        )
        // The loop variable is the index, so ids [7, 9] become recordIds[0]=7 and recordIds[1]=9,
        // in list order. An empty list adds no recordIds parameters.
        for (id in idList.indices) {
            url.appendQueryParameter(
                "recordIds[" + id + "]",
                idList[id].toString()
            )
        }
        // The list endpoint always asks for the LIST position, whatever the caller shows.
        url.appendQueryParameter(
            "positionType",
            ModuleConstants.SystemButtonPosition.LIST.value
        )
        return url.build().toString()
    }

    /**
     * Here the module, record id and button identifier are path segments and no query string is
     * added. For example, module m, record 5 and identifier x give a path ending in
     * module/m/5/systemButton/x.
     */
    fun updateSystemAction(supportData: SystemBtnSupportData): String {
        val url = Uri.Builder()
        url.appendPath(fcNetworkManager?.appType).appendPath("api")
            .appendPath("v3")
            .appendPath("module")
            .appendPath(supportData.moduleName).appendPath(supportData.recordId.toString())
            .appendPath("systemButton")
            .appendPath(supportData.identifier)
        return url.build().toString()
    }
}
