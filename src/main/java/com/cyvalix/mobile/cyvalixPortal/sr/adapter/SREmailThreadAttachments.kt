/*
 * Holds one email-thread attachment's file metadata and lets it travel in an Android Parcel, for
 * example inside Intent extras. writeToParcel and CREATOR.createFromParcel must keep the same
 * field order: five strings, an optional upload time, then id.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.adapter

import android.os.Parcel
import android.os.Parcelable

data class SREmailThreadAttachments(
    var fileContentType: String? = null,
    var fileDownloadUrl: String? = null,
    var fileFileName: String? = null,
    var fileId: String? = null,
    var fileUrl: String? = null,
    var fileUploadedTime: Long? = null,
    val id: Long = -1
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(fileContentType)
        writeString(fileDownloadUrl)
        writeString(fileFileName)
        writeString(fileId)
        writeString(fileUrl)
        // A nullable Long has no direct parcel form, so an int flag goes first: 0 means null and
        // nothing follows, 1 means a long follows; a null time writes 0 and then id.
        if (fileUploadedTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(fileUploadedTime!!)
        }
        writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SREmailThreadAttachments> =
            object : Parcelable.Creator<SREmailThreadAttachments> {
                // Reads in write order; the flag decides whether a long is consumed before id.
                override fun createFromParcel(source: Parcel): SREmailThreadAttachments =
                    SREmailThreadAttachments(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt().let { if (it == 0) null else source.readLong() },
                        source.readLong()
                    )

                override fun newArray(size: Int): Array<SREmailThreadAttachments?> =
                    arrayOfNulls(size)
            }
    }
}
