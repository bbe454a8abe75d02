/*
 * Parcelable holder for an optional behaviour value. It writes a presence flag, so a null value
 * survives a round trip.
 */
package com.cyvalix.mobile.fc_module_android.data.model

import android.os.Parcel
import android.os.Parcelable

data class Config(
    val behaviour: Long? = null,
) : Parcelable {
    /**
     * Reads a flag first. A flag of 0 gives null and no long is read; otherwise the next long is
     * read. The read order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        behaviour = parcel.readInt().let { if (it == 0) null else parcel.readLong() },
    )

    /**
     * Example: null writes only 0. A behaviour of 5 writes 1 and then 5L.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (behaviour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(behaviour)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Config> {
        override fun createFromParcel(parcel: Parcel): Config = Config(parcel)

        override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)
    }
}
