/*
 * Describes one space by its site, building and floor ids, and can be sent between Android
 * components as a Parcelable.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null; only isSelected is mutable.
 */
@Parcelize
data class ResSpace(
    val id: Long? = null,
    val spaceId: Long? = null,
    val siteId: Long? = null,
    val floorId: Long? = null,
    val buildingId: Long? = null,
    val name: String? = null,
    val resourceType: Long? = null,
    val spaceTypeVal: String? = null,
    var isSelected: Boolean? = null
) : Parcelable
