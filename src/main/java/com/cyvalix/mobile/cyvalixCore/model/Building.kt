/*
 * Writes a building's optional name and optional Location to a Parcel and reads them back in that
 * order. A 0 or 1 int flag before the location marks it as null or present.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Building(
    val name: String? = "",
    val location: Location? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if(location == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Building> {
        override fun createFromParcel(parcel: Parcel): Building {
            return Building(
                parcel.readString(),
                parcel.run { if(readInt() == 0) null else parcelableCreator<Location>().createFromParcel(this) }
            )
        }

        override fun newArray(size: Int): Array<Building?> {
            return arrayOfNulls(size)
        }
    }
}
