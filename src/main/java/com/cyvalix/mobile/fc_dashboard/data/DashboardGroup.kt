/*
 * Parcelable named group of DashboardWidget items. id and name are written unconditionally, and
 * only the widget list carries a presence flag.
 */
package com.cyvalix.mobile.fc_dashboard.data

import android.os.Parcel
import android.os.Parcelable

data class DashboardGroup(
    val id: Long,
    val name: String,
    val widgets: List<DashboardWidget>? = emptyList()
) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { DashboardWidget.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // null writes just 0, while the default emptyList writes 1 then 0, so the two stay
        // distinct after unparcelling.
        if (widgets == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(widgets.size)
            for (widget in widgets) {
                // Widgets are written back to back with no per-item length, so DashboardWidget's
                // reader must match this writer exactly.
                widget.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DashboardGroup> {
        override fun createFromParcel(parcel: Parcel): DashboardGroup = DashboardGroup(parcel)
        override fun newArray(size: Int): Array<DashboardGroup?> = arrayOfNulls(size)
    }
}
