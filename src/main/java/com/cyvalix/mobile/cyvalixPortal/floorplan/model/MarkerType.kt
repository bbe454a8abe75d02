/*
 * Holds a marker type's name, id and mutable type code, and flattens them into an Android Parcel
 * as a string followed by two longs, rebuilding them in that same order.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.model

import android.os.Parcel
import android.os.Parcelable

data class MarkerType(
    val name: String? = null,
    val id: Long,
    var type: Long
) : Parcelable {
    /**
     * Reads name, id and type in the exact order writeToParcel writes them; reordering either side
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(id)
        parcel.writeLong(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarkerType> {
        override fun createFromParcel(parcel: Parcel): MarkerType {
            return MarkerType(parcel)
        }

        override fun newArray(size: Int): Array<MarkerType?> {
            return arrayOfNulls(size)
        }
    }
}
