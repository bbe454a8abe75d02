/*
 * Wraps an optional Long id as a Parcelable, writing an int presence flag first because a bare
 * writeLong cannot carry null.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.model

import android.os.Parcel
import android.os.Parcelable

data class MultiLookup(
    val id: Long? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MultiLookup> {
            override fun createFromParcel(parcel: Parcel): MultiLookup {
                return MultiLookup(
                    id = parcel.readInt().takeIf { exists ->
                        exists != 0
                    }?.let {
                        parcel.readLong()
                    }
                )
            }

            override fun newArray(size: Int): Array<MultiLookup?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(id)
        }
    }
}
