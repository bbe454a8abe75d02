/*
 * Parcelable folder record holding ordering, module and flag metadata plus a nested Dashboard
 * list, encoded with a presence flag before each nullable field.
 */
package com.cyvalix.mobile.fc_dashboard.data

import android.os.Parcel
import android.os.Parcelable

data class DashboardFolder(
    val displayOrder: Int? = -1,
    val moduleId: Long? = -1,
    val name: String,
    val id: Long,
    val newFlow: Boolean? = null,
    val dashboards: List<Dashboard>? = emptyList()
) : Parcelable {
    /**
     * The -1 and emptyList defaults apply only to direct construction. Here a 0 flag passes an
     * explicit null, so a folder written with a null displayOrder stays null after reading.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Dashboard.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (displayOrder == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(displayOrder)
        }
        if (moduleId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(moduleId)
        }
        // name is non-null, so a null is never written here and the constructor's readString()!!
        // holds. A null string from another writer would throw.
        parcel.writeString(name)
        parcel.writeLong(id)
        if (newFlow == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (newFlow) 1 else 0)
        }
        if (dashboards == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(dashboards.size)
            for (dashboard in dashboards) {
                // Dashboard.CREATOR must read back exactly what this call writes, or the next
                // dashboard and any later field is misparsed.
                dashboard.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DashboardFolder> {
        override fun createFromParcel(parcel: Parcel): DashboardFolder = DashboardFolder(parcel)
        override fun newArray(size: Int): Array<DashboardFolder?> = arrayOfNulls(size)
    }

}
