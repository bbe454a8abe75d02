/*
 * Carries a space's id, name and optional Location across Android Parcels, writing and reading the
 * fields in the fixed order id, name, location.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SpaceName(
    val id: Long? = -1L,
    val name: String? = "",
    val location: Location? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The nullable id is preceded by a 0/1 presence flag, so null and -1 stay distinct.
        if (id == null) { out.writeInt(0) } else { out.writeInt(1); out.writeLong(id) }
        out.writeString(name)
        // The Location is written inline after its own presence flag, so its bytes sit between
        // that flag and whatever the parcel holds next.
        if (location == null) { out.writeInt(0) } else { out.writeInt(1); location.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SpaceName> = object : Parcelable.Creator<SpaceName> {
            override fun createFromParcel(`in`: Parcel) =
                SpaceName(
                    if (`in`.readInt() == 0) null else `in`.readLong(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else parcelableCreator<Location>().createFromParcel(`in`))

            override fun newArray(size: Int): Array<SpaceName?> {
                return arrayOfNulls(size)
            }
        }
    }
}
