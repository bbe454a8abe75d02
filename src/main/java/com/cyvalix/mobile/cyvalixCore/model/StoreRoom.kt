/*
 * Wraps an optional id and name as a Parcelable. The id goes out behind a 0/1 presence marker,
 * followed by the name, and the private constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class StoreRoom(var id: Long? = null, var name: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id!!)
            }
            writeString(name)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreRoom> {

            override fun createFromParcel(parcel: Parcel) = StoreRoom(parcel)

            override fun newArray(size: Int): Array<StoreRoom?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    )
}
