/*
 * Holds a section's index, child count, expanded flag and tab id, and copies them to and from an
 * Android Parcel.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class SectionStatusInfo(
    var index: Int,
    val sectionId: Long,
    var childCount: Int,
    var isExpand: Boolean = false,
    val tabId: Long
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them, so reordering either side shifts every
     * later field. The flag is stored as 1 or 0, and any nonzero int reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeLong(sectionId)
        parcel.writeInt(childCount)
        parcel.writeInt(if (isExpand) 1 else 0)
        parcel.writeLong(tabId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectionStatusInfo> {
        override fun createFromParcel(parcel: Parcel): SectionStatusInfo {
            return SectionStatusInfo(parcel)
        }

        override fun newArray(size: Int): Array<SectionStatusInfo?> {
            return arrayOfNulls(size)
        }
    }
}
