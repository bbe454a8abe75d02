/*
 * Carries a parking spot's names, optional type code, id, owning Space and optional ModuleState
 * across Android Parcels, writing and reading the fields in one fixed order.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.model.ModuleState

data class Parking(
    val name: String? = null,
    val roomname: String? = null,
    val parkingType: Int?,
    val id: Long,
    var space: Space,
    var moduleState: ModuleState? = null,
) : Parcelable {
    /**
     * parkingType uses a flag int, writing 1 and then the value, or 0 alone for null. A type of 0
     * still round-trips because the flag, not the value, is tested. space has no flag because it
     * can never be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readLong(),
        Space.createFromParcel(parcel),
        parcel.readParcelable(Parking::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(name)
        writeString(roomname)
        parkingType?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeLong(id)
        space.writeToParcel(this, flags)
        writeParcelable(moduleState, flags)
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<Parking> {
        override fun createFromParcel(parcel: Parcel): Parking = Parking(parcel)

        override fun newArray(size: Int): Array<Parking?> = arrayOfNulls(size)
    }
}
