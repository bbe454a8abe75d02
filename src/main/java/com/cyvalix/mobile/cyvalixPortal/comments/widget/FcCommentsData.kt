/*
 * Holds the module names and id for a comment list and makes them Parcelable.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.widget

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData

class FcCommentsData (
    val attachmentModuleName : String,
    var moduleName: String,
    override var id: Long
) : BaseWidgetData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (attachmentModuleName, moduleName, id) must match the read order in
     * createFromParcel, because a Parcel is read back sequentially.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(attachmentModuleName)
        out.writeString(moduleName)
        out.writeLong(id)
    }

    class Creator : Parcelable.Creator<FcCommentsData> {
        override fun createFromParcel(parcel: Parcel): FcCommentsData {
            return FcCommentsData(parcel.readString()!!, parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<FcCommentsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FcCommentsData> = Creator()
    }
}
