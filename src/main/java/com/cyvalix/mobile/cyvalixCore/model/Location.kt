/*
 * Holds a latitude and longitude pair, both zero by default, that Android components can parcel.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    val lat : Double = 0.0,
    val lng : Double = 0.0
) : Parcelable
