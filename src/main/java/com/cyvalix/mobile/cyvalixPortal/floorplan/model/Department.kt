/*
 * Holds a department's optional name, id and color string and parcels them in that order; CREATOR
 * rebuilds the object through the Parcel constructor, which reads the same three values back.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.model

import android.os.Parcel
import android.os.Parcelable

data class Department(
    val name: String? = null,
    val id: Long,
    var color: String? = null
): Parcelable {
    constructor(source: Parcel): this(
        source.readString(),
        source.readLong(),
        source.readString()
    )

    /**
     * The write order must match the constructor's reads: string, long, string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeLong(id)
        writeString(color)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Department> = object: Parcelable.Creator<Department> {
            override fun createFromParcel(parcel: Parcel): Department = Department(parcel);
            override fun newArray(size: Int): Array<Department?> = arrayOfNulls(size)
        }
    }
}
