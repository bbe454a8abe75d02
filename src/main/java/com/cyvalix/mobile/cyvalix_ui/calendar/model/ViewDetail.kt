/*
 * Carries a calendar-enabled flag and a start and an end date key string, and implements
 * Parcelable by hand so the values can be written to and rebuilt from a Parcel.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.model

import android.os.Parcel
import android.os.Parcelable

data class ViewDetail(
    val isCalendarEnabled: Boolean = false,
    val startDateKey: String = "",
    val endDateKey: String = "",
) : Parcelable {

    class Creator : Parcelable.Creator<ViewDetail> {
        override fun createFromParcel(parcel: Parcel): ViewDetail {
            // Reads the fields in the exact order writeToParcel writes them: the flag as an Int,
            // then the start key, then the end key. Any nonzero Int reads as true.
            return ViewDetail(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ViewDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewDetail> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isCalendarEnabled) 1 else 0)
        out.writeString(startDateKey)
        out.writeString(endDateKey)
    }
}
