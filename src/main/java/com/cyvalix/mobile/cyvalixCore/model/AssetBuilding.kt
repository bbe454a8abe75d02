/*
 * Wraps an optional building id so it can travel in a Parcel, with CREATOR and the private
 * constructor reading back exactly what writeToParcel writes.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class AssetBuilding(
    var id: Long? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AssetBuilding> {
        override fun createFromParcel(parcel: Parcel): AssetBuilding {
            return AssetBuilding(parcel)
        }

        override fun newArray(size: Int): Array<AssetBuilding?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A marker int comes first: 0 means the id is null and nothing follows, and 1 means a long
     * follows. The constructor checks this marker before it reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }
}
