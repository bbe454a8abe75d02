/*
 * Holds one lookup record: a nullable id, a required name, and optional display, resource-type and
 * space-type fields.
 */
package com.cyvalix.mobile.fc_dashboard.userFilter.lookup

data class DashboardLookupData(
    val id: Long?,
    val name: String,
    val displayName: String?,
    val resourceType: Int?,
    val resourceTypeEnum: String?,
    val spaceType: Int?,
    val spaceTypeEnum: String?,
    val spaceId: Long?,
    val spaceTypeVal: String?
)
