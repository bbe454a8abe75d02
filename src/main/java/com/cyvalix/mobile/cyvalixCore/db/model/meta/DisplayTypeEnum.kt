/*
 * Wraps an optional Constants.FORM_DISPLAYTYPE constant so it can travel through an Android Parcel
 * as a presence flag followed by the constant's name.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.meta

import android.os.Parcel
import android.os.Parcelable

import com.cyvalix.mobile.cyvalixCore.Constants

data class DisplayTypeEnum(
    val _name: Constants.FORM_DISPLAYTYPE? = null
) : Parcelable {

    /**
     * A 0 flag gives null without reading further; otherwise the name is read back and resolved
     * with valueOf, which throws for an unknown name.
     */
    constructor(parcel: Parcel): this(parcel.readInt().let { if (it == 0 ) null else Constants.FORM_DISPLAYTYPE.valueOf(parcel.readString()!!)} )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       if (_name == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(_name.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<DisplayTypeEnum> {
        override fun createFromParcel(parcel: Parcel): DisplayTypeEnum {
            return DisplayTypeEnum(parcel)
        }

        override fun newArray(size: Int): Array<DisplayTypeEnum?> {
            return arrayOfNulls(size)
        }
    }


}
