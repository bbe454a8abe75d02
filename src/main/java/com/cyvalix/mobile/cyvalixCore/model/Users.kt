/*
 * Moves a user's id, name, group id and list of accessible space ids through a Parcel.
 * writeToParcel and the Parcel constructor must walk the fields in the same order. Each nullable
 * number and the list get a presence flag, while name relies on writeString alone.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class Users(val id: Long? = -1,
                 val name: String? = "",
                 val groupId: Long? = -1,
                 val accessibleSpace: List<Long>? = emptyList()):Parcelable{
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else {
            // The list is written as its size followed by that many longs, so ids 4 and 9 become
            // 1, 2, 4, 9. An empty list becomes 1, 0 and reads back as an empty list, not null.
            val size = parcel.readInt()
            ArrayList<Long>(size).apply {
                repeat(size) { add(parcel.readLong()) }
            }
        }) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Users> {
        override fun createFromParcel(parcel: Parcel): Users {
            return Users(parcel)
        }

        override fun newArray(size: Int): Array<Users?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        if (groupId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(groupId)
        }
        if (accessibleSpace == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accessibleSpace.size)
            for (space in accessibleSpace) {
                parcel.writeLong(space)
            }
        }
    }
}
