/*
 * Carries one floating action button entry (an id, a label and an optional drawable resource) and
 * flattens it into a Parcel and back so Android components can pass it around. writeToParcel and
 * CREATOR must handle the same fields in the same order, or reading shifts every later value.
 */
package com.cyvalix.mobile.fc_base.fcWidget.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

/*
Data class for FAB widget button information
 */
data class FloatingActionButtonData(
    val localWidgetId : Int,
    val label: String,
    @DrawableRes val icon: Int?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(localWidgetId)
        parcel.writeString(label)
        // A leading 0/1 marks whether an icon value follows
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FloatingActionButtonData> = object : Parcelable.Creator<FloatingActionButtonData> {
            override fun createFromParcel(parcel: Parcel): FloatingActionButtonData {
                return FloatingActionButtonData(
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FloatingActionButtonData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
