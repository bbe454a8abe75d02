/*
 * Carries a widget's record id, module name and two flags, and writes them to or rebuilds them
 * from an Android Parcel so the model can move between components.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.customButton

import android.os.Parcel
import android.os.Parcelable

import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData

data class CustomButtonModel(
    override var id: Long,
    var moduleName: String,
    val summaryResponse: Boolean,
    val isWorkOrder: Boolean = false
) : BaseWidgetData(), Parcelable {
    /**
     * Reads in the exact order writeToParcel writes: long, string, int, int; a null module name
     * fails at the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(moduleName)
        // Booleans travel as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (summaryResponse) 1 else 0)
        parcel.writeInt(if (isWorkOrder) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomButtonModel> {
        override fun createFromParcel(parcel: Parcel): CustomButtonModel {
            return CustomButtonModel(parcel)
        }

        override fun newArray(size: Int): Array<CustomButtonModel?> {
            return arrayOfNulls(size)
        }
    }

}
