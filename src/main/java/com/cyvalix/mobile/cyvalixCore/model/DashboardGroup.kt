/*
 * Holds a tab's id and name with its sub-tabs; tabId defaults to -1.
 */
package com.cyvalix.mobile.cyvalixCore.model

@Deprecated("Use V2 Dashboard")
data class DashboardGroup(
    val tabId: Long = -1,
    val tabName: String?,
    val subTabs: List<DashboardTab>
)
