/*
 * Carries date parts as strings plus shift, status and three Long totals, and is made Parcelable
 * by hand. Because of this, the write order and the read order must match field for field. All
 * fields are mutable vars with empty or zero defaults.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.model

import android.os.Parcel
import android.os.Parcelable

data class BottomSheetData(
    var date: String = "",
    var month: String = "",
    var year: String = "",
    var shift: String = "",
    var status: String = "",
    var workingHrs: Long = 0,
    var paidBrkHrs: Long = 0,
    var unPaidBrkHrs: Long = 0
): Parcelable {
    /**
     * Writes the five strings first and then the three longs; createFromParcel depends on exactly
     * this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(date)
            writeString(month)
            writeString(year)
            writeString(shift)
            writeString(status)
            writeLong(workingHrs)
            writeLong(paidBrkHrs)
            writeLong(unPaidBrkHrs)

        }
    }

    override fun describeContents(): Int =0


    companion object CREATOR : Parcelable.Creator<BottomSheetData> {
        /**
         * Each readString() is forced with !!, so a null in the parcel throws. writeToParcel only
         * writes these non-null String fields, so it never puts a null there.
         */
        override fun createFromParcel(parcel: Parcel): BottomSheetData {
            return BottomSheetData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()

            )
        }

        override fun newArray(size: Int): Array<BottomSheetData?> {
            return arrayOfNulls(size)
        }
    }
}
