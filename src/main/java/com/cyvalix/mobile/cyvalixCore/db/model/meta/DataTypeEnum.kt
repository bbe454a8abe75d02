/*
 * Holds a data-type description as an optional Constants.DataTypeEnum constant, an optional
 * integer and a string, and carries it across an Android Parcel. The secondary constructor must
 * read values in exactly the order writeToParcel writes them: flag and name, then flag and
 * integer, then the string.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.meta

import android.os.Parcel
import android.os.Parcelable

import com.cyvalix.mobile.cyvalixCore.Constants

data class DataTypeEnum(
    val _name: Constants.DataTypeEnum? = null,
    val typeAsInt: Int? = null,
    val typeAsString: String? = null
) : Parcelable {

    /**
     * A 0 flag yields null and skips the value, so _name = null and typeAsInt = 5 read back from
     * 0, 1, 5; valueOf throws if the stored name matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else Constants.DataTypeEnum.valueOf(parcel.readString()!!) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (_name == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(_name.name)
        }
        if (typeAsInt == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(typeAsInt)
        }
        // No flag is needed here because Parcel.writeString stores null itself.
        parcel.writeString(typeAsString)
    }

    companion object CREATOR : Parcelable.Creator<DataTypeEnum> {
        override fun createFromParcel(parcel: Parcel): DataTypeEnum {
            return DataTypeEnum(parcel)
        }

        override fun newArray(size: Int): Array<DataTypeEnum?> {
            return arrayOfNulls(size)
        }
    }

}
