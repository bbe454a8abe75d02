/*
 * Holds a building's optional name and id and passes them through Android Parcels: writeToParcel
 * writes name then id, and CREATOR rebuilds the object through the Parcel constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.model

import android.os.Parcel
import android.os.Parcelable

data class Building(
    var name: String? = null,
    val id: Long
) : Parcelable {
    /**
     * The reads must follow the write order, string before long.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readLong())

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeLong(id)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Building> = object : Parcelable.Creator<Building> {
            override fun createFromParcel(source: Parcel): Building = Building(source)
            override fun newArray(size: Int): Array<Building?> = arrayOfNulls(size)
        }
    }
}
