/*
 * Holds one selectable option with a numeric value, a label, a selection state and a second label,
 * and parcels it for passing between Android components.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class PickList(
        var value: Long? = null,
        val label: String? = null,
        var isSelected: Boolean? = null,
        val fourthLabel: String? = null
) : Parcelable {

    /**
     * value and isSelected carry a presence flag so that null survives the round trip. The two
     * labels rely on readString returning null for a null string. The reads must follow the write
     * order in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            value?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
            writeString(label)
            isSelected?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
            writeString(fourthLabel)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickList> {
        override fun createFromParcel(parcel: Parcel): PickList {
            return PickList(parcel)
        }

        override fun newArray(size: Int): Array<PickList?> {
            return arrayOfNulls(size)
        }
    }

}
