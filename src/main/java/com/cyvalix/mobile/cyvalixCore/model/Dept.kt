/*
 * Parcels a department id behind a 0 or 1 presence flag, so a null id survives the round trip.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class Dept(
    var id: Long? = -1
) : Parcelable {

    /**
     * The default id of -1 is not null, so Dept() writes flag 1 and then -1L.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Dept> {
        override fun createFromParcel(parcel: Parcel): Dept {
            return Dept(
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Dept?> {
            return arrayOfNulls(size)
        }
    }
}
