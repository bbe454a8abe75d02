/*
 * Describes a section's empty state: its message, card height and icon Int. It is written to the
 * parcel in the order message, height, icon.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class SectionModifier(
    val emptyStateMsg: String,
    val emptyCardHeight: Dp = 200.dp,
    val emptyStateIcon: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emptyStateMsg)
        // Only the Dp's float value is stored. createFromParcel rebuilds it with .dp, so the
        // 200.dp default round-trips as 200f and back to 200.dp.
        parcel.writeFloat(emptyCardHeight.value)
        parcel.writeInt(emptyStateIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectionModifier> {
        override fun createFromParcel(parcel: Parcel): SectionModifier {
            return SectionModifier(
                parcel.readString()!!,
                parcel.readFloat().dp,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SectionModifier?> {
            return arrayOfNulls(size)
        }
    }
}
