package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One column of a matrix question's row: the column's name and the answer shown under it.
 */
data class ColumnAnswer(val name: String? = null, val answer: String? = null) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(answer)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ColumnAnswer> {
        override fun createFromParcel(parcel: Parcel): ColumnAnswer = ColumnAnswer(parcel)

        override fun newArray(size: Int): Array<ColumnAnswer?> = arrayOfNulls(size)
    }
}
