/*
 * Describes a space with its name, id, room name, optional SpaceCategory, floor id and maximum
 * occupancy, the last two defaulting to -1. It serializes these to a Parcel in a fixed field
 * order, which Parking reuses to embed a Space inline.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.model

import android.os.Parcel
import android.os.Parcelable

data class Space(
    val name: String? = null,
    val id: Long,
    val roomname: String? = null,
    val spaceCategory: SpaceCategory? = null,
    val floorId: Long = -1,
    val maxOccupancy: Long = -1
) : Parcelable {
    /**
     * For example, with spaceCategory null the parcel holds name, id, roomname, 0, floorId and
     * maxOccupancy; the 0 makes the reader skip SpaceCategory and take the next long as floorId.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            SpaceCategory.createFromParcel(
                parcel
            )
        },
        parcel.readLong(),
        parcel.readLong() // Read maxOccupancy from the Parcel
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(id)
        parcel.writeString(roomname)
        spaceCategory?.let {
            parcel.writeInt(1) // Indicate that spaceCategory is not null
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0) // Indicate that spaceCategory is null
        parcel.writeLong(floorId)

        parcel.writeLong(maxOccupancy) // Write maxOccupancy to the Parcel
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Space> {
        override fun createFromParcel(parcel: Parcel): Space {
            return Space(parcel)
        }

        override fun newArray(size: Int): Array<Space?> {
            return arrayOfNulls(size)
        }
    }
}
