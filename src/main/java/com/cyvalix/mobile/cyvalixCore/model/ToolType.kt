/*
 * Carries a tool type's id, name, rotation flag and description between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order:
 * id, name, isRotating, description.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class ToolType(var id: Long? = -1,
                    var name: String? = "",
                    var isRotating: Boolean? = null,
                    var description: String? = ""):Parcelable{
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets Kotlin smart-cast it to non-null, since the property
        // itself could change between the null check and the write.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        val isRotating = this.isRotating
        if (isRotating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an Int, so true becomes the pair 1, 1 and false becomes 1,
            // 0.
            parcel.writeInt(if (isRotating) 1 else 0)
        }
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<ToolType> {
        override fun createFromParcel(parcel: Parcel): ToolType {
            return ToolType(parcel)
        }

        override fun newArray(size: Int): Array<ToolType?> {
            return arrayOfNulls(size)
        }
    }

}
