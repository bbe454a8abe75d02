/*
 * Carries a nullable index and text value that Android can pass through a Parcel, so writeToParcel
 * and createFromParcel must handle the fields in the same order.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class VisitorLogoEnum(
    val index: Int? = 0,
    val value: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether the nullable index follows
        if (index == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<VisitorLogoEnum> {
        override fun createFromParcel(parcel: Parcel): VisitorLogoEnum {
            // Reads in the order they were written: the flag, the index only when the flag is
            // nonzero, then the value, so a written null index comes back null.
            return VisitorLogoEnum(
                (if (parcel.readInt() != 0) parcel.readInt() else null),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VisitorLogoEnum?> {
            return arrayOfNulls(size)
        }
    }
}
