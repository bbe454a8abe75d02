/*
 * Carries five tab colors, each stored as a Long, across an Android Parcel. The secondary
 * constructor reads the values in exactly the order writeToParcel writes them, so any field that
 * is added or reordered must change in both places.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model

import android.os.Parcel
import android.os.Parcelable

data class TabModifier(
    val backgroundColor: Long,
    val contentColor: Long,
    val indicatorColor: Long,
    val selectedTextColor: Long,
    val unSelectedTextColor: Long,
) : Parcelable {

    /**
     * Values are read by position only, with no field tags.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(backgroundColor)
        parcel.writeLong(contentColor)
        parcel.writeLong(indicatorColor)
        parcel.writeLong(selectedTextColor)
        parcel.writeLong(unSelectedTextColor)
    }

    companion object CREATOR : Parcelable.Creator<TabModifier> {
        override fun createFromParcel(parcel: Parcel): TabModifier {
            return TabModifier(parcel)
        }

        override fun newArray(size: Int): Array<TabModifier?> {
            return arrayOfNulls(size)
        }
    }

}
