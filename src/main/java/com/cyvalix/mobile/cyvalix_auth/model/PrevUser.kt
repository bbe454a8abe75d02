/*
 * Wraps a previous user's email and base URL, either possibly null, as a Parcelable so it can
 * travel in an Intent or Bundle.
 */
package com.cyvalix.mobile.cyvalix_auth.model

import android.os.Parcel
import android.os.Parcelable

data class PrevUser(
    val email: String?,
    val baseUrl: String?
) : Parcelable {

    /**
     * Reads email, then baseUrl; this order must match writeToParcel or the two values swap.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(baseUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrevUser> {
        override fun createFromParcel(parcel: Parcel): PrevUser {
            return PrevUser(parcel)
        }

        override fun newArray(size: Int): Array<PrevUser?> {
            return arrayOfNulls(size)
        }
    }
}
