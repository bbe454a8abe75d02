/*
 * Holds a resource's name and type as a Parcelable pair. The Parcel constructor reads the two
 * strings in the same order that writeToParcel writes them.
 */
package com.cyvalix.mobile.fc_workorder_android.data.model

import android.os.Parcel
import android.os.Parcelable

data class Resource(
        val name: String? = null,
        val resourceTypeEnum: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(resourceTypeEnum)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, as Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<Resource> {
        override fun createFromParcel(parcel: Parcel): Resource {
            return Resource(parcel)
        }

        override fun newArray(size: Int): Array<Resource?> {
            return arrayOfNulls(size)
        }
    }
}
