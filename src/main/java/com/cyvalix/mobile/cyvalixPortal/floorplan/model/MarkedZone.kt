/*
 * Parcelable zone record in which every field is nullable and defaults to null, so MarkedZone()
 * with no arguments is valid.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarkedZone(
    val label: String? = null,
    val id: Long? = null,
    val space: Space? = null,
    val geometry: String? = null,
    val properties: String? = null,
    val isReservable: Boolean? = null,
    val type: String? = null

) : Parcelable
