/*
 * Parcels an asset type's optional id, name and movable flag in that order. The nullable number
 * and the nullable flag are each preceded by a presence marker, while the name relies on
 * writeString and readString carrying null themselves.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class AssetType(
    val id: Long? = -1L,
    val name: String? = "",
    val movable: Boolean? = false,
) : Parcelable {
    private constructor(
        parcel: Parcel
    ) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A set movable flag takes two ints: marker 1, then 1 for true or 0 for false. A null flag
     * writes a single 0, so the reader must check the marker before reading the flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        movable?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<AssetType> {
        override fun createFromParcel(parcel: Parcel): AssetType {
            return AssetType(parcel)
        }

        override fun newArray(size: Int): Array<AssetType?> {
            return arrayOfNulls(size)
        }
    }
}
