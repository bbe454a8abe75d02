/*
 * Pairs a space category's optional name with its id and writes both to a Parcel, a string then a
 * long, which Space embeds after its own flag int.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.model

import android.os.Parcel
import android.os.Parcelable

data class SpaceCategory(
    val name: String? = null,
    val id: Long
): Parcelable {
    /**
     * Reads name then id, mirroring writeToParcel, so a null name comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpaceCategory> {
        override fun createFromParcel(parcel: Parcel): SpaceCategory {
            return SpaceCategory(parcel)
        }

        override fun newArray(size: Int): Array<SpaceCategory?> {
            return arrayOfNulls(size)
        }
    }
}
