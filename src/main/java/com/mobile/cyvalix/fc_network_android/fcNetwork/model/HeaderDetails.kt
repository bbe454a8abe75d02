/*
 * Holds two header flags that default to no custom header and a required tab id.
 */
package com.mobile.cyvalix.fc_network_android.fcNetwork.model

data class HeaderDetails(
    val isCustomHeader:Boolean = false,
    val isTabIdRequired:Boolean = true,
)
