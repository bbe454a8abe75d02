/*
 * Carries a card's optional banner string between Android components as a Parcelable, and CREATOR
 * rebuilds it through the Parcel constructor.
 */
package com.cyvalix.mobile.fc_dashboard.card.data

import android.os.Parcel
import android.os.Parcelable

data class DashboardCardCardStyle(
    val banner: String?
) : Parcelable {
    /**
     * Reads back the single string that writeToParcel writes, so a null banner comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashboardCardCardStyle> {
        override fun createFromParcel(parcel: Parcel): DashboardCardCardStyle {
            return DashboardCardCardStyle(parcel)
        }

        override fun newArray(size: Int): Array<DashboardCardCardStyle?> {
            return arrayOfNulls(size)
        }
    }
}
