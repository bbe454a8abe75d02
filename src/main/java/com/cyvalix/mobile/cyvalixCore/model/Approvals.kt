/*
 * Holds one approval record as an immutable value so Android can pass it between components in a
 * Parcel. writeToParcel writes the id and then five strings in a fixed order. The private
 * constructor, reached through CREATOR, reads them back in that same order, so both sides must
 * change together.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class Approvals (
    val id: Long = 0,
    val status: String = "",
    val subject: String = "",
    val assignedBy: String = "",
    val createdTime: String = "",
    val assignedTo: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Approvals> {
        override fun createFromParcel(parcel: Parcel): Approvals {
            return Approvals(parcel)
        }

        override fun newArray(size: Int): Array<Approvals?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each readString result is forced non-null with !!, because every string field is
     * non-nullable; a parcel holding a null at any of these positions throws instead of building
     * an object.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(status)
        parcel.writeString(subject)
        parcel.writeString(assignedBy)
        parcel.writeString(createdTime)
        parcel.writeString(assignedTo)
    }
}
