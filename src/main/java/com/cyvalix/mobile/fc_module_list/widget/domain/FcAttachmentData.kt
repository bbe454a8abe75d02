/*
 * Parcelable widget data holding two module names, a record id, an attachment type that defaults
 * to -1, and the id overridden from BaseWidgetData. It can be written to a Parcel and rebuilt from
 * one.
 */
package com.cyvalix.mobile.fc_module_list.widget.domain

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData

class FcAttachmentData(
    val attachmentModuleName: String,
    val attachmentRecordId: Long,
    var moduleName: String,
    var attachmentType: Int = -1,
    override var id: Long
) : BaseWidgetData(), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel field by field. Changing one
     * without the other shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attachmentModuleName)
        parcel.writeLong(attachmentRecordId)
        parcel.writeString(moduleName)
        parcel.writeInt(attachmentType)
        parcel.writeLong(id)
    }

    companion object CREATOR : Parcelable.Creator<FcAttachmentData> {
        override fun createFromParcel(parcel: Parcel): FcAttachmentData {
            // readString()!! throws on null. Both strings come from non-null properties when
            // written.
            return FcAttachmentData(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong()
            )
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<FcAttachmentData?> {
            return arrayOfNulls(size)
        }
    }
}
