/*
 * Holds one selectable option (label, server and local ids, approval permission and an other flag)
 * and serializes it to a Parcel. Each nullable non-string field is preceded by a 0/1 presence
 * flag. createFromParcel must read the fields in write order: approval, id, label, localId, other.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class Options( val currentUserAuthorizedToApprove: Boolean? = null,
                    val id: Long? = -1, val label: String? = null,
                    val localId: Long? = null,
                    val other: Boolean? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (currentUserAuthorizedToApprove == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (currentUserAuthorizedToApprove) 1 else 0)
        }
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }

        dest.writeString(label)

        if (localId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(localId)
        }
        if (other == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (other) 1 else 0)
        }

    }

    class Creator : Parcelable.Creator<Options> {
        override fun createFromParcel(source: Parcel): Options {

            // A flag of 0 gives null without consuming a value, so the next readInt belongs to the
            // following field.
            return Options(
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    if (source.readInt() == 0) null else source.readInt() != 0

            )
        }

        override fun newArray(size: Int): Array<Options?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Options> = Creator()
    }

}
