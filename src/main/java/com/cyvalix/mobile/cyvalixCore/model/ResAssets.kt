/*
 * Holds one asset record that can be sent between Android components as a Parcelable; every field
 * except category is optional.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only isSelected is mutable, so selection can change without copying the record.
 */
@Parcelize
data class ResAssets(
    val id: Long? = null,
    val spaceId: Long? = null,
    val siteId: Long? = null,
    val category: Category,
    val buildingId: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val resourceType: Long? = null,
    val resourceTypeEnum: String? = null,
    val location: String? = null,
    val dataObject: String? = null,
    val buildingName: String? = null,
    var isSelected: Boolean? = null
) : Parcelable
