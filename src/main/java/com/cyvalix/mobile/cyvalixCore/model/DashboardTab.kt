/*
 * Parcels a tab's id and name as a plain long followed by a string, with no null flags because
 * neither field is nullable.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

@Deprecated("Use V2 Dashboard")
data class DashboardTab(
    val tabId: Long = -1,
    val name: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(tabId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashboardTab> {
        override fun createFromParcel(parcel: Parcel): DashboardTab {
            // The !! holds because writeToParcel only ever writes the non-null name.
            return DashboardTab(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DashboardTab?> {
            return arrayOfNulls(size)
        }
    }
}
