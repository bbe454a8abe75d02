/*
 * Parcels a multi-choice answer as a list of selected ids that may be null, empty or filled.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class ChoiceMultiAnswer(
    val selected: List<Long>? = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The layout is a presence flag, then the size, then each id. For example, [5, 9] writes
        // 1, 2, 5, 9, an empty list writes 1, 0, and null writes only 0.
        if(selected == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(selected.size)
            for(index in selected.indices) {
                parcel.writeLong(selected[index])
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChoiceMultiAnswer> {
        override fun createFromParcel(parcel: Parcel): ChoiceMultiAnswer {
            return ChoiceMultiAnswer(
                if(parcel.readInt() == 0) null else arrayListOf<Long>().apply {
                    val length = parcel.readInt()
                    for(index in 0 until length) {
                        add(parcel.readLong())
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ChoiceMultiAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
