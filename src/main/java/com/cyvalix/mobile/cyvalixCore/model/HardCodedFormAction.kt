/*
 * Carries a form action between Android components by writing it to a Parcel and rebuilding it
 * through CREATOR. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them. The nested action and the three strings go straight through, because Parcel already
 * round-trips nulls for those. Only sectionId needs its own null marker.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class HardCodedFormAction(
    var action: Action? = null,
    var fieldName: String? = null,
    var sectionId: Long? = null,
    var actionType: String? = "formRuleResultJSON",
    var subFormName: String? = "",
    var subFormAction: String? = "",
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readParcelable(HardCodedFormAction::class.java.classLoader),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readLong()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(action, flags)
        parcel.writeString(fieldName)
        // A nullable Long has no null form in Parcel, so a 1 or 0 flag precedes it; the run branch
        // writes only the 0.
        sectionId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(actionType)
        parcel.writeString(subFormName)
        parcel.writeString(subFormAction)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HardCodedFormAction> {
        override fun createFromParcel(parcel: Parcel): HardCodedFormAction {
            return HardCodedFormAction(parcel)
        }

        override fun newArray(size: Int): Array<HardCodedFormAction?> {
            return arrayOfNulls(size)
        }
    }
}
