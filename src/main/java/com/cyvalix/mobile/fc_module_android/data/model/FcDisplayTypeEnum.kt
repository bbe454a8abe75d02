/*
 * Parcelable wrapper around an optional FC_FORM_DISPLAYTYPE. It is written as a presence flag
 * followed by the constant's name.
 */
package com.cyvalix.mobile.fc_module_android.data.model

import android.os.Parcel
import android.os.Parcelable

data class FcDisplayTypeEnum(
    val _name: FC_FORM_DISPLAYTYPE? = null
) : Parcelable {
    /**
     * A flag of 0 gives null. Otherwise the name is resolved with valueOf, which throws if no
     * constant matches.
     */
    constructor(parcel: Parcel) : this(
        _name = parcel.readInt().let { if (it == 0) null else FC_FORM_DISPLAYTYPE.valueOf(parcel.readString()!!) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: TEXTBOX writes 1 then "TEXTBOX"; null writes only 0.
        _name?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FcDisplayTypeEnum> {
        override fun createFromParcel(parcel: Parcel): FcDisplayTypeEnum = FcDisplayTypeEnum(parcel)

        override fun newArray(size: Int): Array<FcDisplayTypeEnum?> = arrayOfNulls(size)
    }
}
