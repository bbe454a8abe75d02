/*
 * Holds one pickable lookup entry (numeric value, label, selection flag) and makes it Parcelable.
 * writeToParcel and CREATOR must read and write the fields in the same order, value then label
 * then isSelected, or every later field is read from the wrong position.
 */
package com.cyvalix.mobile.fc_dashboard.userFilter.ui

import android.os.Parcel
import android.os.Parcelable

data class DashboardLookupItem(var value: Long? = null, val label: String? = null, var isSelected: Boolean? = null) :
        Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable fields are written as a presence flag followed by the value
        val value = value
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(value)
        }
        parcel.writeString(label)
        val isSelected = isSelected
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int after its presence flag, so false is written as 1
            // then 0.
            parcel.writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashboardLookupItem> {
        override fun createFromParcel(parcel: Parcel): DashboardLookupItem {
            // Reads mirror the write order; for isSelected=false the flag 1 is nonzero, so the
            // next int 0 gives false, while a flag of 0 yields null without reading a second int.
            return DashboardLookupItem(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null)
        }

        override fun newArray(size: Int): Array<DashboardLookupItem?> {
            return arrayOfNulls(size)
        }
    }
}
