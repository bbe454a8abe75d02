/*
 * Carries one dashboard tab's name, sequence and id through an Android Parcel; writeToParcel and
 * the Parcel constructor must write and read the fields in the same order.
 */
package com.cyvalix.mobile.fc_dashboard.data

import android.os.Parcel
import android.os.Parcelable

data class DashboardTab(
    val name: String?,
    val sequence: Int?,
    val tabId: Long?,
) : Parcelable {
    /**
     * Each nullable number follows a flag, where 0 means null and no value follows, so a null
     * sequence reads back as null rather than 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(sequence?.let { 1 } ?: 0)
        sequence?.let { dest.writeInt(it) }
        dest.writeInt(tabId?.let { 1 } ?: 0)
        tabId?.let { dest.writeLong(it) }
    }

    companion object CREATOR : Parcelable.Creator<DashboardTab> {
        override fun createFromParcel(parcel: Parcel): DashboardTab {
            return DashboardTab(parcel)
        }

        override fun newArray(size: Int): Array<DashboardTab?> {
            return arrayOfNulls(size)
        }
    }
}
