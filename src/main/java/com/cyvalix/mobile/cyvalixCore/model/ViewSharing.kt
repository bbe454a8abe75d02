/*
 * Holds one sharing entry of a view: a type in numeric and text form, plus user, role, group, site
 * and company ids.
 */
package com.cyvalix.mobile.cyvalixCore.model

data class ViewSharing(
    val appType: Double,
    val companyId: Double,
    val fieldId: Double,
    val groupId: Double,
    val id: Double,
    val orgId: Double,
    val parentId: Double,
    val roleId: Double,
    val siteId: Double,
    val type: Double,
    val typeEnum: String,
    val userId: Double
)
