/*
 * Carries one query condition (field name, operator id, value flag and form field id) across a
 * Parcel in a fixed order.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class ContextualQuery(
    val fieldName: String = "",
    val operatorId: Int = -1,
    val isValueNeeded: Boolean = false,
    val formFieldId: Long = -1
) : Parcelable {
    /**
     * Mirrors the writeToParcel order and has no null markers; the !! holds because writeToParcel
     * writes the non-null fieldName.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fieldName)
        parcel.writeInt(operatorId)
        // The Boolean is written as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isValueNeeded) 1 else 0)
        parcel.writeLong(formFieldId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContextualQuery> {
        override fun createFromParcel(parcel: Parcel): ContextualQuery {
            return ContextualQuery(parcel)
        }

        override fun newArray(size: Int): Array<ContextualQuery?> {
            return arrayOfNulls(size)
        }
    }
}
