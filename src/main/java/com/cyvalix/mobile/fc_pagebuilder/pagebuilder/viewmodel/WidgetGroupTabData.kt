/*
 * Holds a tab's id, name, display name and widget group id, and copies them to and from an Android
 * Parcel.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class WidgetGroupTabData(
    val id: Long,
    val name: String,
    val displayName: String,
    val widgetGroupId: Long
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(displayName)
        parcel.writeLong(widgetGroupId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WidgetGroupTabData> {
        override fun createFromParcel(parcel: Parcel): WidgetGroupTabData {
            return WidgetGroupTabData(parcel)
        }

        override fun newArray(size: Int): Array<WidgetGroupTabData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in writeToParcel's order; the !! on each string throws if the parcel holds a null
     * there, which writeToParcel never writes because both fields are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong()
    )
}
