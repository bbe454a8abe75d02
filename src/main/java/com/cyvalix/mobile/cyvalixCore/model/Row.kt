/*
 * Carries a row's id, name and column answers, parcelled as a presence-marked id, the name, a
 * column count and then each answer in list order.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class Row(
    val id: Long? = -1L,
    val name: String? = null,
    var columns: List<ColumnAnswer> = listOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        // The count comes first so createFromParcel knows how many answers to read; an empty list
        // writes 0 and the read loop never runs.
        parcel.writeInt(columns.size)
        columns.forEach { column -> column.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Row?> {
        override fun createFromParcel(parcel: Parcel): Row {
            val id = if (parcel.readInt() == 0) {
                null
            } else {
                // The default id -1 is not null, so it travels as 1 then -1 and comes back as -1.
                parcel.readLong()
            }
            val name = parcel.readString()
            val columns = mutableListOf<ColumnAnswer>()
            val columnCount = parcel.readInt()
            for (index in 0 until columnCount) {
                columns.add(ColumnAnswer.CREATOR.createFromParcel(parcel))
            }
            return Row(id, name, columns)
        }

        override fun newArray(size: Int): Array<Row?> {
            return arrayOfNulls(size)
        }
    }
}
