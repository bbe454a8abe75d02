/*
 * Pairs an optional DataTypeEnum with an optional DisplayTypeEnum and parcels them by writing a
 * presence flag before each child's own parcel layout. Reads must follow the write order, data
 * type first, so the flags line up.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.meta

import android.os.Parcel
import android.os.Parcelable

data class MetaEnum(
    val dataTypeEnum: DataTypeEnum? = null,
    val displayType: DisplayTypeEnum? = null
) :Parcelable {
    /**
     * Each child's CREATOR reads only what its writeToParcel wrote, leaving the parcel at the next
     * flag; two nulls read back from 0, 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0 ) null else DataTypeEnum.createFromParcel(parcel)},
        parcel.readInt().let { if (it == 0 ) null else DisplayTypeEnum.createFromParcel(parcel) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dataTypeEnum == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The child adds its own flags, so a DataTypeEnum with every field null writes 1, 0,
            // 0, then a null string.
            dataTypeEnum.writeToParcel(parcel, flags)
        }
        if (displayType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            displayType.writeToParcel(parcel, flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<MetaEnum> {
        override fun createFromParcel(parcel: Parcel): MetaEnum {
            return MetaEnum(parcel)
        }

        override fun newArray(size: Int): Array<MetaEnum?> {
            return arrayOfNulls(size)
        }
    }
}
