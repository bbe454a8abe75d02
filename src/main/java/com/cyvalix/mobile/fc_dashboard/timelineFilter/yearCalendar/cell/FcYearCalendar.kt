/*
 * Holds one year range as a parcelable calendar item, with an id, start and end years, and a title
 * that defaults to the form "2020 - 2024". CREATOR rebuilds each instance through the Parcel
 * constructor.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.yearCalendar.cell

import android.os.Parcel
import android.os.Parcelable

import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcCalendar

data class FcYearCalendar(
    override var id: Long,
    var startYear: Int,
    var endYear: Int,
    override var title: String = "$startYear - $endYear"
) : FcCalendar(), Parcelable {

    /**
     * Reads a long, two ints and a string in writeToParcel's order; a null title makes the !!
     * throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(startYear)
        parcel.writeInt(endYear)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FcYearCalendar> {
        override fun createFromParcel(parcel: Parcel): FcYearCalendar {
            return FcYearCalendar(parcel)
        }

        override fun newArray(size: Int): Array<FcYearCalendar?> {
            return arrayOfNulls(size)
        }
    }
}
