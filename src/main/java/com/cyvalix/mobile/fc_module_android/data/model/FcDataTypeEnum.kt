/*
 * Parcelable record of a data type held three ways: a MetaDataTypeEnum value, an int and a string,
 * each optional. The two non-string fields are written with a presence flag.
 */
package com.cyvalix.mobile.fc_module_android.data.model

import android.os.Parcel
import android.os.Parcelable

data class FcDataTypeEnum(
    val _name: MetaDataTypeEnum? = null,
    val typeAsInt: Int? = null,
    val typeAsString: String? = null
) : Parcelable {
    /**
     * Reads in write order: a flag then the name for _name, a flag then the int for typeAsInt,
     * then the string. A flag of 0 gives null. The !! relies on writeToParcel writing a non-null
     * enum name after a flag of 1. valueOf throws if that name matches no MetaDataTypeEnum
     * constant.
     */
    constructor(parcel: Parcel) : this(
        _name = parcel.readInt().let { if (it == 0) null else MetaDataTypeEnum.valueOf(parcel.readString()!!) },
        typeAsInt = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        typeAsString = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        _name?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)

        typeAsInt?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // Parcel.writeString accepts null and readString returns it, so this field needs no flag.
        parcel.writeString(typeAsString)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FcDataTypeEnum> {
        override fun createFromParcel(parcel: Parcel): FcDataTypeEnum = FcDataTypeEnum(parcel)

        override fun newArray(size: Int): Array<FcDataTypeEnum?> = arrayOfNulls(size)
    }
}
