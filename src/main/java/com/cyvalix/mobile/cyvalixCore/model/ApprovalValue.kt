/*
 * Parcels an approval value made of one nullable name string. writeToParcel and CREATOR write and
 * read just that string, and newArray returns the null-filled typed array that the
 * Parcelable.Creator interface requires.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class ApprovalValue(
    val name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApprovalValue> {
        override fun createFromParcel(parcel: Parcel): ApprovalValue {
            return ApprovalValue(parcel.readString())
        }

        override fun newArray(size: Int): Array<ApprovalValue?> {
            return arrayOfNulls(size)
        }
    }
}
