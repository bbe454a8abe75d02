/*
 * Parcelable floor record linking an optional building to a changeable indoor floor plan id.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Building has no default, so callers must pass it even when it is null.
 */
@Keep
@Parcelize
data class Floor(
    val name : String? = null,
    val id: Long,
    val building: Building?,
    var indoorFloorPlanId: Long
) : Parcelable
