/*
 * Holds one person suggestion (email, name and people type) and makes it Parcelable by writing the
 * three nullable strings in a fixed order, which createFromParcel reads back in the same order.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.adapter

import android.os.Parcel
import android.os.Parcelable

data class SRPeopleSuggestionItem(
    val email: String?,
    val name: String?,
    val peopleTypeEnum: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(peopleTypeEnum)
    }

    companion object CREATOR : Parcelable.Creator<SRPeopleSuggestionItem> {
        override fun createFromParcel(parcel: Parcel): SRPeopleSuggestionItem {

            // Reads must follow the write order in writeToParcel, and any null that was written
            // comes back as null.
            val email = parcel.readString()
            val name = parcel.readString()
            val peopleTypeEnum = parcel.readString()

            return SRPeopleSuggestionItem(
                email,
                name,
                peopleTypeEnum
            )
        }

        override fun newArray(size: Int): Array<SRPeopleSuggestionItem?> {
            return arrayOfNulls(size)
        }
    }
}
