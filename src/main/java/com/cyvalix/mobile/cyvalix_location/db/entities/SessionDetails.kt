/*
 * Session row stored in the session table that can also be passed through a Parcel; writeToParcel
 * and createFromParcel must write and read the fields in the same order.
 */
package com.cyvalix.mobile.cyvalix_location.db.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cyvalix.mobile.cyvalix_location.LocationConstants

@Entity(tableName = "session")
data class SessionDetails(
    var orgId: Long = -1L,
    var appId: Int = -1,
    var peopleId: Long = -1L,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var name: String = "",
    var startTime: Long = -1L,
    var interval: Long = -1L,
    var sessionType: LocationConstants.SessionType? = LocationConstants.SessionType.INTERVAL,
    var notifyInterval: Long = -1L,
    var lastUpdatedTime: Long = -1L
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orgId)
        parcel.writeInt(appId)
        parcel.writeLong(peopleId)
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(startTime)
        parcel.writeLong(interval)
        // A 1 or 0 flag records whether sessionType is present, so the reader knows whether a name
        // string follows; the enum is written by its name.
        parcel.writeInt(sessionType?.let { 1 } ?: 0)
        sessionType?.let { parcel.writeString(it.name) }
        parcel.writeLong(notifyInterval)
        parcel.writeLong(lastUpdatedTime)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SessionDetails> {
        /**
         * Reads in writeToParcel's order; a null name string or an unknown sessionType name throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): SessionDetails {
            return SessionDetails(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else LocationConstants.SessionType.valueOf(parcel.readString()!!),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        /**
         * Returns null-filled slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<SessionDetails?> {
            return arrayOfNulls(size)
        }
    }
}
