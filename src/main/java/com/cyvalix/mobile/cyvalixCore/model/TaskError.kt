/*
 * Carries optional error details for a task (average, current and previous values as strings, a
 * message, and integer fail type and mode) so they can be passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * Each nullable Int goes out as a 0/1 presence flag, followed by the value only when present.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the Task-related error information, if any
 *
 */

data class TaskError(

    val averageValue: String? = null,

    val currentValue: String? = null,

    val message: String? = null,

    val failType: Int? = null,

    val mode: Int? = null,

    val previousValue: String? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(averageValue)
        writeString(currentValue)
        writeString(message)
        // Null is a lone flag 0, so failType = 0 is written as 1 then 0 and reads back as 0, not
        // null.
        if (failType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(failType)
        }
        if (mode == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(mode)
        }
        writeString(previousValue)
    }

    companion object {



        @JvmField
        val CREATOR: Parcelable.Creator<TaskError> = object : Parcelable.Creator<TaskError> {
            // Constructor arguments are evaluated left to right, so each flag is read just before
            // the value it guards, matching the write order.
            override fun createFromParcel(source: Parcel): TaskError = TaskError(
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString()
            )
            override fun newArray(size: Int): Array<TaskError?> = arrayOfNulls(size)
        }
    }
}
