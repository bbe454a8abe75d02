/*
 * Holds a service's start and end times, cost, duration and quantity with its Services reference,
 * passed between Android components as a Parcelable.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties.
 */
@Parcelize
data class WOService(

        var id: Long? = 0,
        var endTime: Long? = 0,
        var startTime: Long? = 0,
        var cost: Double? = 0.0,
        var duration: Double? = 0.0,
        var service: Services? = null,
        var quantity: Int? = 0

) : Parcelable
