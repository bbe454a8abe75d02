/*
 * Room entity storing one dashboard row keyed by id, adding user, app and org ids, tab details,
 * sub-tabs and selection state to the folder and ordering fields.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.dashboard

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cyvalix.mobile.cyvalixCore.model.DashboardTab

/**
 * Id-like fields default to -1, and linkName defaults to the text "null" rather than to a null
 * value.
 */
@Entity
data class DashboardRecord(

    @PrimaryKey
    val id: Long = 0,
    val userId: Long? = -1,
    val appId: Int? = -1,
    val orgId: Long? = -1,
    val folderName: String? = null,
    val folderId: Long? = -1,
    val folderOrder: Int? = null,
    val dashboardName: String? = null,
    val linkName: String = "null",
    val mobileEnabled: Boolean? = null,
    val dashboardOrder: Int? = null,
    val tabEnabled: Boolean? = null,
    val tabId: Long = -1,
    val tabName: String? = null,
    val subTabs: List<DashboardTab> = emptyList(),
    val isSelected: Boolean = false,
    val selectedTabId: Long? = -1

)
