/*
 * Holds a named group with its site and member users, and can be sent through an Android Parcel.
 * writeToParcel writes groupId and siteId each behind a 0/1 presence flag, then the name. Next
 * comes a flagged member count followed by each Users record. Creator reads them back in that same
 * order, so a null member list and an empty one stay distinct.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class Groups(
    val groupId: Long? = -1,
    val siteId: Long? = -1,
    val name: String? = "",
    val members: List<Users>? = null,
) : Parcelable {

    class Creator : Parcelable.Creator<Groups> {
        override fun createFromParcel(parcel: Parcel): Groups {
            return Groups(
                groupId = if (parcel.readInt() == 0) null else parcel.readLong(),
                siteId = if (parcel.readInt() == 0) null else parcel.readLong(),
                name = parcel.readString(),
                members = if (parcel.readInt() == 0) null else mutableListOf<Users>().apply {
                    // A flag of 1 followed by a count of 0 gives an empty list, not null.
                    parcel.readInt().also { count ->
                        repeat(count) {
                            add(Users.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<Groups?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Groups> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match Creator.createFromParcel exactly, because the parcel carries
     * no field names or tags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        groupId.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        siteId.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(name)
        members.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { users ->
                    users.writeToParcel(parcel, flags)
                }
            }
        }
    }
}
