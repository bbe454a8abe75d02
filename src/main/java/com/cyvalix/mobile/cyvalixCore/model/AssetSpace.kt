/*
 * Holds a space name and an optional building, and flattens both into one Parcel by embedding the
 * building's own encoding.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class AssetSpace(
    var name: String? = null,
    var building: AssetBuilding? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AssetSpace> {
        override fun createFromParcel(parcel: Parcel): AssetSpace {
            return AssetSpace(parcel)
        }

        override fun newArray(size: Int): Array<AssetSpace?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else AssetBuilding.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name is written directly, since it may be null. The building gets an outer marker, then
     * AssetBuilding.writeToParcel adds its own marker and id, so the constructor passes the same
     * parcel on to AssetBuilding.CREATOR at that position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        building?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
