/*
 * Holds a progress bar's content and background colours as Long values and makes them parcelable.
 * Both sides handle contentColor first, then backgroundColor.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model

import android.os.Parcel
import android.os.Parcelable

data class ProgressBarModifier(
    val contentColor: Long,
    val backgroundColor: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(contentColor)
        parcel.writeLong(backgroundColor)
    }

    companion object CREATOR : Parcelable.Creator<ProgressBarModifier> {
        override fun createFromParcel(parcel: Parcel): ProgressBarModifier {
            // The two longs carry no labels, so swapping the order of the writes would quietly
            // swap the colours on read.
            return ProgressBarModifier(
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ProgressBarModifier?> {
            return arrayOfNulls(size)
        }
    }
}
