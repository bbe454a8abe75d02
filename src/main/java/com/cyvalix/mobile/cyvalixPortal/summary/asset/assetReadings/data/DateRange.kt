/*
 * Holds a time window in milliseconds plus two int settings that default to -1, and passes it
 * between Android components as a Parcelable.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.data

import android.os.Parcel
import android.os.Parcelable

data class DateRange(

    val startMillis: Long,
    val endMillis: Long,
    val periodTabValue: Int = -1,
    val aggregateValue: Int =-1

): Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel: two longs, then two
     * ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(startMillis)
            writeLong(endMillis)
            writeInt(periodTabValue)
            writeInt(aggregateValue)
        }
    }

    companion object CREATOR : Parcelable.Creator<DateRange> {
        /**
         * Values are read by position, so reordering either side silently swaps fields.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            DateRange(
                startMillis = readLong(),
                endMillis = readLong(),
                periodTabValue = readInt(),
                aggregateValue = readInt(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<DateRange>(size)
    }
}
