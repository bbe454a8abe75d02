package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Labour booked on a work order: who, when, for how long and at what cost.
 */
@Parcelize
data class WOLabor(
        var id: Long? = -1,
        var cost: Double? = 0.0,
        var labour: Labor? = null,
        var startTime: Long? = 0,
        var endTime: Long? = 0,
        var duration: Double? = 0.0
) : Parcelable
