/*
 * Parcels a data type held three ways, as an int, a string and an enum constant, with a 0 or 1
 * flag written before the nullable int and the enum.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.Constants

data class DatatypeEnum(
    var typeAsInt: Int? = null,
    var typeAsString: String? = null,
    var _name: Constants.DataTypeEnum? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (typeAsInt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(typeAsInt!!)
        }
        parcel.writeString(typeAsString)
        if (_name == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is written as its constant name, so reading relies on valueOf, which throws
            // if the name matches no constant.
            parcel.writeString(_name!!.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DatatypeEnum> {
        override fun createFromParcel(parcel: Parcel): DatatypeEnum {
            return DatatypeEnum(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) Constants.DataTypeEnum.valueOf(parcel.readString()!!) else null,
            )
        }

        override fun newArray(size: Int): Array<DatatypeEnum?> {
            return arrayOfNulls(size)
        }
    }
}
