/*
 * Describes a server-side file with a name, URLs, content type and id, usable as an AbstractItem
 * and passable through a Parcel. The Parcel constructor reads the five strings in the same order
 * that writeToParcel writes them, so the two must always be changed together.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceRequest

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem

data class AttachmentItem(
    val fileFileName: String?,
    val fileUrl: String?,
    val fileDownloadUrl: String?,
    val fileContentType: String?,
    val fileId: String?,
) : AbstractItem(), Parcelable {
    /**
     * Every instance reports 0 here, whatever its fileId.
     */
    override val id: Long
        get() = 0

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileFileName)
        parcel.writeString(fileUrl)
        parcel.writeString(fileDownloadUrl)
        parcel.writeString(fileContentType)
        parcel.writeString(fileId)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR, so it must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<AttachmentItem> {
        override fun createFromParcel(parcel: Parcel): AttachmentItem {
            return AttachmentItem(parcel)
        }

        override fun newArray(size: Int): Array<AttachmentItem?> {
            return arrayOfNulls(size)
        }
    }

}
