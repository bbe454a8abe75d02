/*
 * Parcels a single-choice answer whose selected id may be null, writing a 0 int for null or a 1
 * int followed by the long.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class ChoiceOneAnswer(
    val selected: Long? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(selected == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(selected)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChoiceOneAnswer> {
        override fun createFromParcel(parcel: Parcel): ChoiceOneAnswer {
            return ChoiceOneAnswer(
                parcel.run { if(readInt() == 0) null else readLong() }
            )
        }

        override fun newArray(size: Int): Array<ChoiceOneAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
