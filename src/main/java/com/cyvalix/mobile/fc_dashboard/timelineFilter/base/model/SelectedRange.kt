package com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A selected time range, held as start and end times, an operator code and several labels, that
 * can pass through a Parcel.
 */
data class SelectedRange(

    val startTime: Long,
    val endTime: Long,
    val dateOperator: Int,
    val dateValueString: String,
    val dateLabel: String,
    val label: String,
    val type: String

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in declaration order, and createFromParcel reads them back in the same
     * order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeInt(dateOperator)
        parcel.writeString(dateValueString)
        parcel.writeString(dateLabel)
        parcel.writeString(label)
        parcel.writeString(type)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<SelectedRange> {
        override fun createFromParcel(parcel: Parcel): SelectedRange {
            return SelectedRange(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SelectedRange?> {
            return arrayOfNulls(size)
        }
    }
}
