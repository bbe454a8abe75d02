/*
 * Carries a module's id and status across Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: the id with its presence flag
 * first, then status.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class ModuleState(

        var id: Long? = null,
        var status: String? = null

): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 or 1 flag comes before the long, so a null id survives the round trip. The reader
        // checks this flag before it reads any long.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(status)
    }

    class Creator : Parcelable.Creator<ModuleState> {
        override fun createFromParcel(source: Parcel): ModuleState {
            return ModuleState(
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString()
            )
        }

        override fun newArray(size: Int): Array<ModuleState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModuleState> = Creator()
    }

}
