/*
 * Carries a person's check-in record across Android components as a Parcelable. writeToParcel
 * flattens the fields in declaration order, and the nested Creator, exposed as CREATOR, rebuilds
 * them by reading the same order. Both sides must therefore change together.
 */
package com.cyvalix.mobile.cyvalixCore.auth.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The id and time fields default to -1 and the other fields to null when not supplied.
 */
data class People(
    val id: Long = -1,
    val lastCheckedInTime: Long = -1,
    val lastCheckedOutTime: Long = -1,
    val name: String? = null,
    val checkedIn: Boolean? = null,
    val status: Int? = null,
    val statusEnum: String? = null,
    val trackGeoLocation: Boolean? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(lastCheckedInTime)
        parcel.writeLong(lastCheckedOutTime)
        // writeString accepts null and readString returns it, so the strings need no presence
        // flag.
        parcel.writeString(name)
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0. A null
        // therefore takes one int slot instead of two.
        if(checkedIn == null) parcel.writeInt(0) else { parcel.writeInt(1);parcel.writeInt(if (checkedIn) 1 else 0) }
        if(status == null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeInt(status)}
        parcel.writeString(statusEnum)
        if (trackGeoLocation == null) parcel.writeInt(0) else{parcel.writeInt(1);parcel.writeInt(if(trackGeoLocation) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<People> {
        /**
         * Must read the exact sequence writeToParcel wrote, since one missing or reordered read
         * shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): People {
            // Nullable values are preceded by a presence flag (0 = null)
            return People(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.run { if (readInt()== 0) null else readInt() != 0 },
                parcel.run { if (readInt()== 0) null else readInt() },
                parcel.readString(),
                parcel.run { if (readInt()!= 0) readInt()!=0 else null }
            )
        }

        override fun newArray(size: Int): Array<People?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<People> = Creator()
    }
}
