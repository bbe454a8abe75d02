/*
 * Holds an attachment's file name with its file id and creation time, using -1 in each numeric
 * field when it is not set, and parcels them as one string followed by two longs.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class FormAttachment(
        val fileName : String = "",
        var fileId : Long = -1,
        var createdTime : Long = -1,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileName);
        dest.writeLong(fileId);
        dest.writeLong(createdTime);
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FormAttachment> {
        override fun createFromParcel(parcel: Parcel): FormAttachment {
            // fileName is non-null, so parcels written by writeToParcel always hold a real string
            // in this slot and the assertion holds.
            return FormAttachment(parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<FormAttachment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormAttachment> = Creator()
    }
}
