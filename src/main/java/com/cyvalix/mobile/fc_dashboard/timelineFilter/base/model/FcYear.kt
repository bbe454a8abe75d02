/*
 * A calendar year entry that can pass through a Parcel. It writes id, title and year, then reads
 * them back in that same order.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model

import android.os.Parcel
import android.os.Parcelable

data class FcYear(override var id: Long, override var title: String, val year: Int) : FcCalendar(),
    Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FcYear> {
            override fun createFromParcel(parcel: Parcel): FcYear {
                return FcYear(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FcYear?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the reads in createFromParcel, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeInt(year)
    }
}
