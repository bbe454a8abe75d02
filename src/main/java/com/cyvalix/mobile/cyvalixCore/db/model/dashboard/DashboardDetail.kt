/*
 * Holds one dashboard's folder, name, link, ordering and mobile or tab flags, with every field
 * nullable.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.dashboard

data class DashboardDetail(

    val folderName: String?,
    val folderId: Long?,
    val folderOrder: Int?,
    val dashboardName: String?,
    val linkName: String?,
    val mobileEnabled: Boolean?,
    val dashboardOrder: Int?,
    val tabEnabled: Boolean?,

)
