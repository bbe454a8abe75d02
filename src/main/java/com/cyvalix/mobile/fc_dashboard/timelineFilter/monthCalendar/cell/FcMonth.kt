/*
 * Holds one calendar month (id, title, year, month) and makes it Parcelable by writing and reading
 * those four fields in one fixed order.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.cell

import android.os.Parcel
import android.os.Parcelable

import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcCalendar

data class FcMonth(override var id: Long, override var title: String, var year: Int, var month: Int) : FcCalendar(),
    Parcelable {

    /**
     * Reads in the same order writeToParcel writes; a null title in the parcel throws here through
     * the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeInt(year)
        parcel.writeInt(month)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FcMonth> {
        override fun createFromParcel(parcel: Parcel): FcMonth {
            return FcMonth(parcel)
        }

        override fun newArray(size: Int): Array<FcMonth?> {
            return arrayOfNulls(size)
        }
    }


}
