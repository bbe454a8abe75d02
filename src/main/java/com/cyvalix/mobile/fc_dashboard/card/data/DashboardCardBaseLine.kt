/*
 * Holds five optional text values for a card baseline and parcels them as five strings in the
 * order actualValue, baselineTrend, dataType, period, value.
 */
package com.cyvalix.mobile.fc_dashboard.card.data

import android.os.Parcel
import android.os.Parcelable

data class DashboardCardBaseLine(
    val actualValue: String?,
    val baselineTrend: String?,
    val dataType: String?,
    val period: String?,
    val value: String?
) : Parcelable {

    /**
     * Parcel.readString returns null for a string that was written as null. Each nullable property
     * therefore survives the round trip without extra flags, as long as the read order matches
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actualValue)
        dest.writeString(baselineTrend)
        dest.writeString(dataType)
        dest.writeString(period)
        dest.writeString(value)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DashboardCardBaseLine> {
            override fun createFromParcel(parcel: Parcel): DashboardCardBaseLine {
                return DashboardCardBaseLine(parcel)
            }

            override fun newArray(size: Int): Array<DashboardCardBaseLine?> {
                return arrayOfNulls(size)
            }
        }
    }
}
