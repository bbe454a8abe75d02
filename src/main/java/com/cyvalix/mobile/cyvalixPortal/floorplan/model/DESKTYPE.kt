/*
 * Lists the desk kinds a marker can have, each with a display label, and parcels a constant by
 * writing its name, which CREATOR maps back with valueOf.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.model

import android.os.Parcel
import android.os.Parcelable

enum class DESKTYPE(val displayName: String): Parcelable {
    Assigned("Assignable"),
    HOT("HOT"),
    Hotel("Hotel"),
    NONE("None");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<DESKTYPE> {
        override fun createFromParcel(parcel: Parcel): DESKTYPE {
            // A null or unknown name throws here.
            return DESKTYPE.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DESKTYPE?> {
            return arrayOfNulls(size)
        }
    }
}
