/*
 * Flattens a module's display name, id and name into a Parcel and rebuilds them. The writer and
 * the CREATOR reader must handle the three fields in the same order.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class ApprovalModules(
    var displayName: String?,
    var moduleId: Long?,
    var name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        // The nullable id is preceded by a presence flag: an id of 42 writes 1 then 42L, and a
        // null id writes only 0, which the reader's readInt check expects.
        moduleId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApprovalModules> {
        override fun createFromParcel(parcel: Parcel): ApprovalModules {
            return ApprovalModules(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApprovalModules?> {
            return arrayOfNulls(size)
        }
    }

}
