package com.cyvalix.mobile.cyvalixPortal.stateflow.url

import android.net.Uri

import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

/**
 * This class contains URL's related to StateFlow
 */
object StateflowUrlBuilder {
    /**
     * Nullable handle; every URL below reads appType from it at call time, so nothing is cached
     * here.
     */
    private val fcNetworkManager = FcNetworkManager.getInstance()

    /**
     * Get available states for the given record
     *
     * @param moduleName: Module name of the record
     * @param id: Record id
     *
     * @return URL for API
     */
    fun getAvailableStatesUrl(moduleName: String, id: Long): String {
        // Only a path and query are built, with no scheme or host. For moduleName "workorder" and
        // id 42 the query is "?moduleName=workorder&id=42", with values encoded by
        // appendQueryParameter.
        return Uri.Builder().apply {
            // The first path segment is the app type, so all three URLs are scoped to it.
            appendPath(fcNetworkManager?.appType)
            appendPath("api")
            appendPath("v2")
            appendPath("statetransition")
            appendPath("getAvailableState")
            appendQueryParameter("moduleName", moduleName)
            appendQueryParameter("id",id.toString())
        }.build().toString()
    }

    /**
     * Get confirmation dialog
     *
     * @return URL for API
     */
    fun getConfirmationDialog(): String {
        return Uri.Builder().apply {
            appendPath(fcNetworkManager?.appType)
            appendPath("api")
            appendPath("v2")
            appendPath("statetransition")
            appendPath("confirmationDialogs")
        }.build().toString()
    }

    /**
     * Get the URL used to update a work order with a transition
     *
     * @return Work Order transition uRL
     */
    fun getWOTransitionUrl(): String {
        return Uri.Builder().apply {
            appendPath(fcNetworkManager?.appType)
            appendPath("api")
            appendPath("v2")
            appendPath("workorders")
            appendPath("update")
        }.build().toString()
    }
}
