/*
 * Holds one notification record as a Room entity that is filled from a Gson JSON element and
 * passed between Android components as a Parcelable. fromJson overwrites the fields of an existing
 * instance from same-named JSON keys. writeToParcel and CREATOR.createFromParcel are a matched
 * pair that must write and read the seventeen fields in the same order, with nullable numbers
 * carried behind an int flag so null survives the round trip.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.notification

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonElement

@Entity
data class Notification(
    @PrimaryKey var id: Long = 0,
    var sysCreatedTime: Long = 0,
    var sysModifiedTime: Long = 0,
    var sysCreatedBy: String? = null,
    var sysModifiedBy: String? = null,
    var user: String? = null,
    var application: Int = -1,
    var subject: String? = null,
    var title: String? = null,
    var parentId: Long = -1,
    var notificationStatus: Int? = null,
    var notificationStatusEnum: String? = null,
    var actionType: Int? = null,
    var actionTypeEnum: String? = null,
    var action: String? = null,
    var readAt: Long? = -1,
    var moduleId: Long? = -1
) : Parcelable {
    /**
     * Mutates and returns the receiver, assigning all seventeen fields, so a fresh instance such
     * as Notification().fromJson(json) yields a fully parsed copy.
     */
    fun fromJson(jsonElement: JsonElement): Notification {
        this.apply {
            id = jsonElement.getLong("id")
            sysCreatedTime = jsonElement.getLong("sysCreatedTime")
            sysModifiedTime = jsonElement.getLong("sysModifiedTime")
            // These three fields, and action below, take toString of whatever get returns instead
            // of using getString, so their text follows that value's toString and not getString's
            // handling.
            sysCreatedBy = jsonElement.get("sysCreatedBy").toString()
            sysModifiedBy = jsonElement.get("sysModifiedBy").toString()
            user = jsonElement.get("user").toString()
            application = jsonElement.getInt("application")
            subject = jsonElement.getString("subject")
            title = jsonElement.getString("title")
            parentId = jsonElement.getLong("parentId")
            notificationStatus = jsonElement.getInt("notificationStatus")
            notificationStatusEnum = jsonElement.getString("notificationStatusEnum")
            actionType = jsonElement.getInt("actionType")
            actionTypeEnum = jsonElement.getString("actionTypeEnum")
            action = jsonElement.get("action").toString()
            readAt = jsonElement.getLong("readAt")
            moduleId = jsonElement.getLong("moduleId")
        }
        return this
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }


    // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here is the read order in createFromParcel; adding, removing or
        // reordering a field on one side only shifts every later read.
        parcel.apply {
            writeLong(id)
            writeLong(sysCreatedTime)
            writeLong(sysModifiedTime)
            writeString(sysCreatedBy)
            writeString(sysModifiedBy)
            writeString(user)
            writeInt(application)
            writeString(subject)
            writeString(title)
            writeLong(parentId)
            // Example: a null notificationStatus writes only 0, so the reader skips the value and
            // next reads notificationStatusEnum; a status of 3 writes 1 then 3.
            if (notificationStatus==null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(notificationStatus!!)
            }
            writeString(notificationStatusEnum)

            if (actionType==null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(actionType!!)
            }
            writeString(actionTypeEnum)
            writeString(action)
            if (readAt==null)
                writeInt(0)
            else {
                writeInt(1)
                writeLong(readAt!!)
            }

            if (moduleId==null)
                writeInt(0)
            else {
                writeInt(1)
                writeLong(moduleId!!)
            }
        }
    }

    /**
     * Named CREATOR so Android finds it as the creator field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            // Kotlin evaluates arguments left to right, so each flag is read before its value,
            // matching the writer; positions follow the constructor's parameter order.
            return Notification(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readLong(),
                if (parcel.readInt()==0) null else parcel.readLong()
            )
        }

        /**
         * Supplies a typed array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }

    }

}
