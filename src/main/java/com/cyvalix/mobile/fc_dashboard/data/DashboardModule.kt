/*
 * Parcelable wrapper for a single module name, written and read as one string with no presence
 * flag.
 */
package com.cyvalix.mobile.fc_dashboard.data

import android.os.Parcel
import android.os.Parcelable

data class DashboardModule(
    val name: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // name is non-null, so the constructor's readString()!! only throws on a parcel not
        // written by this method.
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DashboardModule> {
        override fun createFromParcel(parcel: Parcel): DashboardModule = DashboardModule(parcel)
        override fun newArray(size: Int): Array<DashboardModule?> = arrayOfNulls(size)
    }
}
