/*
 * Holds a chosen group, a staff name and the owning widget id, and writes them to a Parcel in a
 * fixed order that the companion creator reads back.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.model.PickList

data class SelectedTeamStaff(
        val group: PickList,
        val staffName: String,
        val widgetId: Int) : Parcelable {

    /**
     * The write order here (group, staffName, widgetId) must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(group, flags)
        out.writeString(staffName)
        out.writeInt(widgetId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedTeamStaff> {
        override fun createFromParcel(parcel: Parcel): SelectedTeamStaff {
            // The !! assertions throw if the parcel yields a null group or name.
            return SelectedTeamStaff(
                    parcel.readParcelable(SelectedTeamStaff::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<SelectedTeamStaff?> {
            return arrayOfNulls(size)
        }
    }
}
