/*
 * Parcels a label and value pair as two strings, label first, and createFromParcel reads them back
 * in the same order.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class EnumOption(
    var label: String? = null,
    var value: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No null flags are needed because writeString and readString carry null strings
        // themselves.
        parcel.writeString(label)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EnumOption> {
        override fun createFromParcel(parcel: Parcel): EnumOption {
            return EnumOption(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EnumOption?> {
            return arrayOfNulls(size)
        }
    }
}
