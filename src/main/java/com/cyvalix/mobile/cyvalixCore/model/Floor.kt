/*
 * Holds a floor name and an optional Location, written to a Parcel by hand. An int flag before the
 * location tells the reader whether location data follows.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Floor(
        val name: String? = "",
        val location: Location? = null
): Parcelable {
    /**
     * Reads in the same order writeToParcel writes: the name, then the flag. A flag of 0 gives a
     * null location. Otherwise the Location is read through the creator that kotlinx.parcelize
     * provides.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<Location>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // presence flag followed by the location's own parcel data
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Floor> {
        override fun createFromParcel(parcel: Parcel): Floor {
            return Floor(parcel)
        }

        override fun newArray(size: Int): Array<Floor?> {
            return arrayOfNulls(size)
        }
    }
}
