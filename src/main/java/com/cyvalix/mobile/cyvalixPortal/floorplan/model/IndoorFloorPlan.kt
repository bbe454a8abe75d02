/*
 * Holds one indoor floor plan with zoom limits, display sizes, markers and marked zones; only
 * floor and building are required, and the rest have defaults.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IndoorFloorPlan(
    val name: String? = null,
    val id: Long? = null,
    val fileId: Long? = null,
    val iconSize: Int? = 1,
    val fontSize: Int? = 10,
    val minZoom: Double? = 17.0,
    val maxZoom: Double? = 23.0,
    val geometry: String? = null,
    val markers: List<Markers>? = emptyList(),
    val markedZones: List<MarkedZone>? = emptyList(),
    val floor: Floor,
    val building: Building

) : Parcelable
