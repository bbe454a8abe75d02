/*
 * Parcels an approval rule that holds only a nullable name, written and read back as a single
 * string.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class ApprovalRule(var name: String? = null ): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApprovalRule> {
        override fun createFromParcel(parcel: Parcel): ApprovalRule {
            // Reads the one string that writeToParcel wrote, so both sides keep the same
            // single-field layout.
            return ApprovalRule(parcel.readString())
        }

        override fun newArray(size: Int): Array<ApprovalRule?> {
            return arrayOfNulls(size)
        }
    }
}
