/*
 * Carries a dashboard's date and user filter settings across Android Parcel boundaries.
 * writeToParcel and the Parcel constructor must touch fields in the same order. Each nullable
 * number, boolean or list is preceded by a presence int, 0 for null and 1 for a value. Strings go
 * through writeString/readString, which carry null themselves.
 */
package com.cyvalix.mobile.fc_dashboard.data

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class DashboardFilter(
    val dashboardId: Long?,
    val dashboardTabId: Long?,
    val dateLabel: String?,
    val dateValue: String?,
    val dateOperator: Int?,
    val id: Int?,
    val isTimelineFilterEnabled: Boolean?,
    val dashboardUserFilters: List<FilterData>?
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order, and a 0 flag yields null without consuming a value.
     * For example, null dashboardId then tab 7 arrives as int 0, int 1, long 7.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<FilterData>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dashboardId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(dashboardId)
        }
        if (dashboardTabId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(dashboardTabId)
        }
        parcel.writeString(dateLabel)
        parcel.writeString(dateValue)
        if (dateOperator == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(dateOperator)
        }
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (isTimelineFilterEnabled == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Booleans travel as an int, 1 for true and 0 for false, after the presence flag.
            parcel.writeInt(if (isTimelineFilterEnabled) 1 else 0)
        }
        if (dashboardUserFilters == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The count tells the constructor how many FilterData entries to read; an empty list
            // writes 1 then 0.
            parcel.writeInt(dashboardUserFilters.size)
            for (data in dashboardUserFilters) {
                // Elements are written inline, so parcelableCreator's FilterData reader must
                // consume exactly these bytes.
                data.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DashboardFilter> {
        override fun createFromParcel(parcel: Parcel): DashboardFilter = DashboardFilter(parcel)
        override fun newArray(size: Int): Array<DashboardFilter?> = arrayOfNulls(size)
    }
}
