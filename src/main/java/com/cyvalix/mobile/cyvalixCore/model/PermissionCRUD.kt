/*
 * Carries a permission value together with the role and tab ids it applies to. Each of the three
 * nullable longs is parceled as a presence int, followed by the long when one is present.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class PermissionCRUD(
    val permission: Long? = 0L,
    val roleId: Long? = -1,
    val tabId: Long? = -1
) : Parcelable {

    /**
     * Reads happen in the same order as writeToParcel. A zero flag gives null rather than the
     * constructor defaults of 0 or -1, so a null that was written stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        permission?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        roleId?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        tabId?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PermissionCRUD> {
        override fun createFromParcel(parcel: Parcel): PermissionCRUD {
            return PermissionCRUD(parcel)
        }

        override fun newArray(size: Int): Array<PermissionCRUD?> {
            return arrayOfNulls(size)
        }

    }
}
