/*
 * Bundles a floor plan marker's id with an optional desk, label, geometry, properties, type text
 * and MarkerType, and passes it between Android components as a Parcel. Each nullable nested
 * object is preceded by an int flag: 1 with its fields following, or 0 alone. The constructor and
 * writeToParcel must therefore keep the same field order.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Markers(
    val desk: Desk? = null,
    val label: String? = null,
    val id: Long,
    val geometry: String? = null,
    val properties: String? = null,
    val type: String? = null,
    val markerType: MarkerType? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            // Desk is rebuilt through the Parcelable creator that parcelableCreator looks up for
            // it, while writing calls Desk's own writeToParcel.
            parcelableCreator<Desk>().createFromParcel(
                parcel
            )
        },
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            MarkerType.createFromParcel(
                parcel
            )
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        desk?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(label)
        parcel.writeLong(id)
        parcel.writeString(geometry)
        parcel.writeString(properties)
        parcel.writeString(type)

        // A null markerType writes only 0, so the reader's flag check stops before MarkerType and
        // reads no further longs.
        markerType?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Markers> {
        override fun createFromParcel(parcel: Parcel): Markers {
            return Markers(parcel)
        }

        override fun newArray(size: Int): Array<Markers?> {
            return arrayOfNulls(size)
        }
    }
}
