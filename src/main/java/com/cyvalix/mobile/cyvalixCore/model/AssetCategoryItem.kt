/*
 * Carries an optional id and parent id through a Parcel. Each is encoded as a presence marker,
 * followed by its long value only when present. Because the defaults are -1L, a default item
 * writes both markers as 1, and only an explicit null writes 0.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class AssetCategoryItem(
    val id: Long? = -1L,
    val parentId: Long? = -1L
) : Parcelable {
    /**
     * Reads in write order, first id's marker and value and then parentId's. For example, id = 5
     * with parentId = null arrives as int 1, long 5, int 0.
     */
    private constructor(
        parcel: Parcel
    ) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parentId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<AssetCategoryItem> {
        override fun createFromParcel(parcel: Parcel): AssetCategoryItem {
            return AssetCategoryItem(parcel)
        }

        override fun newArray(size: Int): Array<AssetCategoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
