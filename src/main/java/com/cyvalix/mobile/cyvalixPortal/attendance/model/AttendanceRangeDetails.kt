/*
 * Describes one attendance record for a day and makes it Parcelable by hand. writeToParcel and the
 * CREATOR companion must visit the fields in the same order, because a Parcel stores values by
 * position and carries no field names. Numeric fields default to -1 when unset, while shift has no
 * default and must always be supplied.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.model

import android.os.Parcel
import android.os.Parcelable

data class AttendanceRangeDetails(
    val checkInTime: Long = (-1),
    val checkOutTime: Long = (-1),
    val day: Long = (-1),
    val status: String = "",
    val totalPaidBreakHrs: Long = (-1),
    val totalUnpaidBreakHrs: Long = (-1),
    val workingHours: Long = (-1),
    val shift: ShiftInAttendance

): Parcelable {
    /**
     * Writes the seven scalar fields in declaration order, then lets shift append its own data to
     * the same parcel after them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(checkInTime)
            writeLong(checkOutTime)
            writeLong(day)
            writeString(status)
            writeLong(totalPaidBreakHrs)
            writeLong(totalUnpaidBreakHrs)
            writeLong(workingHours)
            shift.writeToParcel(this, flags)

        }
    }

    override fun describeContents(): Int =0


    companion object CREATOR : Parcelable.Creator<AttendanceRangeDetails> {
        override fun createFromParcel(parcel: Parcel): AttendanceRangeDetails {
            // Reads the fields back in the order they were written; readString()!! throws if the
            // status slot holds null. The shift is then built from the next Int in the parcel.
            return AttendanceRangeDetails(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                ShiftInAttendance(parcel.readInt())

            )
        }

        /**
         * Creates an array of the requested size for the framework, with every slot starting as
         * null.
         */
        override fun newArray(size: Int): Array<AttendanceRangeDetails?> {
            return arrayOfNulls(size)
        }
    }
}
