/*
 * Holds one dashboard's identity, display text, groups, filter and tabs, and lets it travel
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor reads them back in that same order, so the two must always change
 * together. Each nullable non-string value is preceded by an int flag: 0 for null, or 1 followed
 * by the value. Lists also carry their size after the flag. Nested groups, filter and tabs write
 * themselves inline and are rebuilt by their own CREATOR.
 */
package com.cyvalix.mobile.fc_dashboard.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Only id and linkName are required. group defaults to an empty list and label to an empty string,
 * so by default they parcel as present rather than as null.
 */
data class Dashboard(

    val id: Long,
    val linkName: String,
    val dashboardFolderId: Long? = null,
    val dashboardName: String? = null,
    val description: String? = null,
    val fileId: Long? = -1,
    val fileUrl: String? = null,
    val isTabPresent: Boolean? = null,
    val tabEnabled: Boolean? = null,
    val label: String? = "",
    val group: List<DashboardGroup>? = emptyList(),
    val dashboardFilter: DashboardFilter? = null,
    val tabs: List<DashboardTab>? = null

) : Parcelable {
    /**
     * Every readInt() placed before a nullable value consumes its presence flag. Dropping or
     * reordering one would misalign every read that follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else arrayListOf<DashboardGroup>().apply {
            // Reads the count written by writeToParcel. A count of 0 gives an empty list, which is
            // distinct from a null list flagged 0.
            repeat(parcel.readInt()) {
                add(DashboardGroup.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else DashboardFilter.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else arrayListOf<DashboardTab>().apply {
            repeat(parcel.readInt()) {
                add(DashboardTab.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * Example: tabEnabled = false writes 1 and then 0, while tabEnabled = null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(linkName)
        if (dashboardFolderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(dashboardFolderId)
        }
        parcel.writeString(dashboardName)
        parcel.writeString(description)
        if (fileId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(fileId)
        }
        parcel.writeString(fileUrl)
        if (isTabPresent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0 and restored by comparing it with 0.
            parcel.writeInt(if (isTabPresent) 1 else 0)
        }
        if (tabEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (tabEnabled) 1 else 0)
        }
        parcel.writeString(label)
        if (group == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(group.size)
            // Elements have no per-item null flag, so the reader expects exactly group.size
            // consecutive DashboardGroup records.
            for (i in 0 until group.size) {
                group[i].writeToParcel(parcel, flags)
            }
        }
        if (dashboardFilter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The filter's fields follow its flag directly, and the reader passes the same parcel
            // to DashboardFilter.CREATOR.
            dashboardFilter.writeToParcel(parcel, flags)
        }
        if (tabs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tabs.size)
            for (i in 0 until tabs.size) {
                // The tabs are the last values written, matching the final read in the
                // constructor.
                tabs[i].writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0, so no special contents are declared for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android can locate the creator. newArray returns an
     * array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Dashboard> {
        override fun createFromParcel(parcel: Parcel): Dashboard {
            return Dashboard(parcel)
        }

        override fun newArray(size: Int): Array<Dashboard?> {
            return arrayOfNulls(size)
        }
    }
}
