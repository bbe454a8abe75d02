/*
 * Makes a category identifier passable through Android Parcels with a hand-written writeToParcel
 * and a CREATOR that reads the fields back in the same order.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class SpaceCategory(
    val id: Long? = -1L
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading int flag, 0 for null and 1 for present, lets a null id survive the round trip,
        // so the default -1 is written as 1 followed by -1.
        if (id == null) { out.writeInt(0) } else { out.writeInt(1); out.writeLong(id) }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SpaceCategory> = object : Parcelable.Creator<SpaceCategory> {
            // Reads the flag before the long to mirror writeToParcel, so any change to the write
            // order must be made here as well.
            override fun createFromParcel(`in`: Parcel) =
                SpaceCategory(
                    if (`in`.readInt() == 0) null else `in`.readLong())

            override fun newArray(size: Int): Array<SpaceCategory?> {
                return arrayOfNulls(size)
            }
        }
    }}
