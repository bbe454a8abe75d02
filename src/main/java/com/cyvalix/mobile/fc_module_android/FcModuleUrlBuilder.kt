/*
 * Builds the module's API endpoints as path-only strings, with no scheme or host set. Each method
 * starts a fresh Uri.Builder with the app type from the shared FcNetworkManager, then appends
 * "api" and the endpoint's segments. Uri.Builder encodes each segment and query value.
 */
package com.cyvalix.mobile.fc_module_android

import android.net.Uri
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

object FcModuleUrlBuilder {
    /**
     * Fetched once, when the object first initializes. It is nullable, so appType is read with a
     * safe call.
     */
    private val fcNetworkManager: FcNetworkManager? = FcNetworkManager.getInstance()

    /**
     * Example: getMetaUrl("asset", 50) gives
     * <appType>/api/module/meta?moduleName=asset&perPage=50.
     */
    fun getMetaUrl(moduleName: String, perPage: Int): String {
        val uriBuilder = Uri.Builder()
        uriBuilder.appendPath(fcNetworkManager?.appType).appendPath("api")
        uriBuilder.appendPath("module").appendPath("meta")
        uriBuilder.appendQueryParameter("moduleName", moduleName)
        uriBuilder.appendQueryParameter("perPage", perPage.toString())
        return uriBuilder.build().toString()
    }

    /**
     * Example with recordId 12: DEFAULT gives .../v3/modules/asset/12. "approval" gives
     * .../v3/action/asset/12/approval. An empty actionType gives .../v3/action/asset/12 with no
     * trailing segment.
     */
    fun getPatchUrl(moduleName: String, recordId: Long, actionType: String = FcModuleConstants.ActionType.DEFAULT): String {
        val uriBuilder = Uri.Builder()
        uriBuilder.appendPath(fcNetworkManager?.appType).appendPath("api").appendPath("v3")
        if (actionType == FcModuleConstants.ActionType.DEFAULT) {
            uriBuilder.appendPath("modules").appendPath(moduleName).appendPath(recordId.toString())
        } else {
            uriBuilder.appendPath("action").appendPath(moduleName).appendPath(recordId.toString())
            if (actionType.isNotEmpty()) {
                uriBuilder.appendPath(actionType)
            }
        }
        return uriBuilder.build().toString()
    }

    /**
     * Fixed endpoint with no parameters: <appType>/api/v3/modules/data/bulkCreate.
     */
    fun getBulkCreateUrl(): String {
        val uriBuilder = Uri.Builder()
        uriBuilder.appendPath(fcNetworkManager?.appType).appendPath("api").appendPath("v3").appendPath("modules")
            .appendPath("data").appendPath("bulkCreate")
        return uriBuilder.build().toString()
    }
}
