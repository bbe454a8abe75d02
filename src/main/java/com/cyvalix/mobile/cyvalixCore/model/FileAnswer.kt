/*
 * Holds a file given as an answer, with its id, file name, URL and content type, and parcels it
 * for passing between Android components; the Parcel constructor reads back exactly what
 * writeToParcel wrote, in the same order.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class FileAnswer(val id: Long? = -1, val fileName: String? = null, val url: String? = null, val contentType: String? = null) :
    Parcelable {
    constructor(parcel: Parcel) : this(
    parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only a 0 flag; otherwise it writes 1 and the long, so id 42 becomes 1
        // then 42.
        id?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        parcel.writeString(fileName)
        parcel.writeString(url)
        parcel.writeString(contentType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FileAnswer> {
        override fun createFromParcel(parcel: Parcel): FileAnswer {
            return FileAnswer(parcel)
        }

        override fun newArray(size: Int): Array<FileAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
