/*
 * Holds header values in mutable fields that callers update in place; strings default to empty,
 * site id and link name to null, and the switch value to -1.
 */
package com.mobile.cyvalix.fc_network_android.fcNetwork.model

data class FcHeaders(
    var currentOrgName: String = "",
    var currentOrgGroupName: String = "",
    var currentTabId: String = "",
    var currentSiteId: Long? = null,
    var globalSwitchValue: Long = -1L,
    var globalSwitchLinkName: String? = null,
    var xMobileApp: String = "",
    var xVersion: String = ""
)
