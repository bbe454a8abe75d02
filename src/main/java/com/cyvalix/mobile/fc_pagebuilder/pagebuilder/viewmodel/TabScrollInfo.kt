/*
 * Holds a tab's index, id and scroll flag, which defaults to true, and copies them to and from an
 * Android Parcel.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class TabScrollInfo(
    val index: Int,
    val tabId: Long,
    var isScroll: Boolean = true
) : Parcelable {
    /**
     * Reads an int, a long and an int in the order writeToParcel writes them; the flag is written
     * as 1 or 0, and any nonzero value reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeLong(tabId)
        parcel.writeInt(if (isScroll) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TabScrollInfo> {
        override fun createFromParcel(parcel: Parcel): TabScrollInfo {
            return TabScrollInfo(parcel)
        }

        override fun newArray(size: Int): Array<TabScrollInfo?> {
            return arrayOfNulls(size)
        }
    }
}
