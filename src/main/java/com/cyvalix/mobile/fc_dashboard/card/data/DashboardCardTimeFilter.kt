/*
 * Holds a card's time filter (baseline period and range, date operator, start and end times,
 * label) and makes it Parcelable. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them. Each nullable number is preceded by a 0/1 presence int, and the JSON
 * baseline range travels as its string form.
 */
package com.cyvalix.mobile.fc_dashboard.card.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.JsonParser

data class DashboardCardTimeFilter(
    val baselinePeriod: String?,
    val baselineRange: JsonElement?,
    val dateOperator: Int?,
    val dateOperatorEnum: String?,
    val endTime: Long?,
    val startTime: Long?,
    val label: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()?.let { JsonParser.parseString(it) },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt()
        },
        parcel.readString(),
        parcel.readInt().let {
            // endTime is written before startTime, so the first optional long read here belongs to
            // endTime.
            if (it == 0) null else parcel.readLong()
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readLong()
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baselinePeriod)
        parcel.writeString(baselineRange?.toString())
        // Presence marker before the value: a dateOperator of 3 is written as [1, 3], and null is
        // written only as [0].
        val i = if (dateOperator == null) 0 else 1
        parcel.writeInt(i)
        if (dateOperator != null) parcel.writeInt(dateOperator)
        parcel.writeString(dateOperatorEnum)
        val j = if (endTime == null) 0 else 1
        parcel.writeInt(j)
        if (endTime != null) parcel.writeLong(endTime)
        val k = if (startTime == null) 0 else 1
        parcel.writeInt(k)
        if (startTime != null) parcel.writeLong(startTime)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashboardCardTimeFilter> {
        override fun createFromParcel(parcel: Parcel): DashboardCardTimeFilter {
            return DashboardCardTimeFilter(parcel)
        }

        override fun newArray(size: Int): Array<DashboardCardTimeFilter?> {
            return arrayOfNulls(size)
        }
    }
}
