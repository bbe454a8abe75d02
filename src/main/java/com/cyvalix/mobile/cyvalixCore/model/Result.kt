/*
 * Pairs an application item with a web-tab flag, read from JSON by Gson and parcelled as the
 * item's own encoding followed by one int.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("application")
    val application: ApplicationItem,
    @SerializedName("isWebTabEnabled")
    val isWebTabEnabled: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        application.writeToParcel(parcel, flags)
        parcel.writeInt(if (isWebTabEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Result?> {
        override fun createFromParcel(parcel: Parcel): Result {
            // Reads in write order: the item first, then the int, where any non-zero value is
            // true.
            return Result(
                ApplicationItem.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }
}
