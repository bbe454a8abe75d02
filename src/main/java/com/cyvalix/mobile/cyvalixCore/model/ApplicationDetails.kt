/*
 * Wraps a response's result, responseCode and message and sends them through a Parcel. Each
 * nullable field goes in as a 0/1 presence flag and, when the flag is 1, is followed by its value.
 * The parcel constructor reads the flag first and reads a value only when the flag is non-zero.
 * Result writes itself inline with its own writeToParcel and is read back through Result.CREATOR.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ApplicationDetails(
    @SerializedName("result")
    val result: Result?,

    @SerializedName("responseCode")
    val responseCode: Int? = 0,
    val message: String? = ""
) : Parcelable {
    /**
     * Yields a null result, responseCode 0 and the default empty message.
     */
    constructor() : this(null, 0)

    /**
     * A responseCode of 200 is written as 1, 200. A null is written as a lone 0, so the reader
     * returns null without consuming another int.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Result.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (result == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            result.writeToParcel(parcel, flags);
        }
        if (responseCode == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(responseCode);
        }
        parcel.writeString(message)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplicationDetails> {
        override fun createFromParcel(parcel: Parcel): ApplicationDetails {
            return ApplicationDetails(parcel)
        }

        override fun newArray(size: Int): Array<ApplicationDetails?> {
            return arrayOfNulls(size)
        }
    }
}
