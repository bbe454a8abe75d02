/*
 * Flattens a folder of dashboards into an Android Parcel and rebuilds it from one, so the folder
 * can travel in Bundles or Intents. Each nullable field is preceded by an int flag, 0 for null and
 * 1 for present. createFromParcel must read the exact sequence that writeToParcel writes, or every
 * later field is misread.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

@Deprecated("Use V2 Dashboard")
data class DashboardFolder(
    val id: Long? = null,
    val name: String? = null,
    val dashboards: List<Dashboard>? = ArrayList(),
    val displayOrder: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        // The list is written as flag, count, then each dashboard in turn, so two dashboards give
        // 1, 2, dashboard, dashboard.
        if (dashboards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dashboards.size)
            for (it in dashboards)
                it.writeToParcel(parcel, flags)
        }
        if (displayOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(displayOrder)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashboardFolder> {
        override fun createFromParcel(parcel: Parcel): DashboardFolder {
            return DashboardFolder(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                (if (parcel.readInt() == 0) null else ArrayList<Dashboard>()
                    .apply {
                        // The until range reads the count once, before the loop starts, so each
                        // Dashboard read then takes the next bytes of the parcel in order.
                        for (i in 0 until parcel.readInt()) {
                            add(Dashboard.createFromParcel(parcel))
                        }
                    }),
                if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        override fun newArray(size: Int): Array<DashboardFolder?> {
            return arrayOfNulls(size)
        }
    }
}
