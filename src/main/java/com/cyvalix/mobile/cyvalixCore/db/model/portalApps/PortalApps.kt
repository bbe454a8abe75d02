/*
 * Room entity for the "portalApps" table, made Parcelable by hand. writeToParcel and
 * createFromParcel must handle id, name, linkName and isSelected in the same order, or fields will
 * be read into the wrong properties.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.portalApps

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "portalApps")
data class PortalApps(@PrimaryKey val id: Int = 0, val name: String = "", val linkName: String = "", var  isSelected :Boolean = false): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(linkName)
        // Parcel has no Boolean writer here, so isSelected is stored as 1 or 0, and any nonzero
        // value reads back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PortalApps> {
        override fun createFromParcel(parcel: Parcel): PortalApps {
            return PortalApps(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()!=0,
            )
        }

        override fun newArray(size: Int): Array<PortalApps?> {
            return arrayOfNulls(size)
        }
    }

}
