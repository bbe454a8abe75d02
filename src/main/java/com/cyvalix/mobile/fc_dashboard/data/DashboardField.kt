/*
 * Pairs an optional module with an optional name and parcels them in a fixed order. First comes a
 * 0/1 presence flag, then the module's own fields inline, then the name string. The Parcel
 * constructor reads them back in the same sequence, so the two methods must stay in step.
 */
package com.cyvalix.mobile.fc_dashboard.data

import android.os.Parcel
import android.os.Parcelable

data class DashboardField(val module: DashboardModule?, val name: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DashboardModule.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    /**
     * Example: a null module writes a single 0 before the name, while a present module writes 1
     * followed by its own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (module == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            module.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a DashboardField through the Parcel constructor. newArray returns an array filled
     * with nulls.
     */
    companion object CREATOR : Parcelable.Creator<DashboardField> {
        override fun createFromParcel(parcel: Parcel): DashboardField {
            return DashboardField(parcel)
        }

        override fun newArray(size: Int): Array<DashboardField?> {
            return arrayOfNulls(size)
        }
    }
}
