/*
 * Holds an optional snapshot of a record's state and parcels it. Every field may be null. Each of
 * the three numeric and boolean fields is written as a presence int followed by its value, while
 * the strings use Parcel's own null handling, so the reader and writer must keep the same order.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class CurrentState(
    val id: Long? = null,
    val recordLocked: Boolean? = null,
    val typeCode: Int? = null,
    val displayName: String? = null,
    val status: String? = null,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt().run { if (this == 0) null else parcel.readLong() },
        parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
        parcel.readInt().run { if (this == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // For example, id = 5 writes 1 and then the long 5, while id = null writes only 0, which
        // the constructor reads back as null.
        if (id == null) parcel.writeInt(0) else {
            parcel.let {
                it.writeInt(1)
                id.let(it::writeLong)
            }
        }
        if (recordLocked == null) parcel.writeInt(0) else {
            parcel.let {
                it.writeInt(1)
                // recordLocked = false still writes presence 1, then 0 as the value.
                recordLocked.let { that -> it.writeInt(if (that) 1 else 0) }
            }
        }
        if (typeCode == null) parcel.writeInt(0) else {
            parcel.let {
                it.writeInt(1)
                typeCode.let(it::writeInt)
            }
        }
        parcel.writeString(displayName)
        parcel.writeString(status)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CurrentState> {
        override fun createFromParcel(parcel: Parcel): CurrentState {
            return CurrentState(parcel)
        }

        override fun newArray(size: Int): Array<CurrentState?> {
            return arrayOfNulls(size)
        }
    }
}
