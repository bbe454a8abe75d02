/*
 * Carries a visitor type's ids, name, flags, description and logo across Android Parcels. Each
 * nullable non-string field is written as an int presence flag (0 absent, 1 present) followed by
 * its value. The Parcel constructor must read them back in exactly the same order.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class VisitorType(
        val orgId: Long? = -1L, val moduleId: Long? = -1L, val id: Long? = -1L,
        val name: String? = "", val enabled: Boolean? = false, val description: String? = "",
        val visitorLogo: Int? = 0, val visitorLogoEnum: VisitorLogoEnum? = null
) : Parcelable {

    /**
     * Mirrors writeToParcel field by field. Each leading readInt() consumes a presence flag, so
     * reading out of order shifts every later value. Strings carry their own null marker and need
     * no flag.
     */
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readLong(),
            if (source.readInt() == 0) null else source.readLong(),
            if (source.readInt() == 0) null else source.readLong(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else VisitorLogoEnum.CREATOR.createFromParcel(source)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (orgId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(orgId)
        }
        if (moduleId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(moduleId)
        }
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(name)
        // A Boolean takes two ints, presence then value: true writes 1,1, false writes 1,0, and
        // null writes only 0.
        if (enabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (enabled) 1 else 0))
        }
        dest.writeString(description)
        if (visitorLogo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(visitorLogo)
        }

        // The nested value is written only when present; the constructor reads it through
        // VisitorLogoEnum.CREATOR after a flag of 1.
        if (visitorLogoEnum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            visitorLogoEnum.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VisitorType> = object : Parcelable.Creator<VisitorType> {
            override fun createFromParcel(source: Parcel): VisitorType = VisitorType(source)
            override fun newArray(size: Int): Array<VisitorType?> = arrayOfNulls(size)
        }
    }
}
