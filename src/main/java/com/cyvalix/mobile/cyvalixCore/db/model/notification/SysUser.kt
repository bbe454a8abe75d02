/*
 * Wraps a single nullable user id that is read from JSON and parceled, with a presence flag
 * written before the id so null survives the round trip.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.notification

import android.os.Parcel
import android.os.Parcelable

import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.google.gson.JsonElement

data class SysUser(
    var id : Long? = -1
) : Parcelable {
    /**
     * Overwrites id from the JSON id key and returns the receiver.
     */
    fun fromJson(jsonElement: JsonElement): SysUser {
        this.apply {
            id = jsonElement.getLong("id")
        }
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    // id is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id==null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<SysUser> {
        /**
         * Example: id 42 is written as 1 then 42, so the creator reads 42; a 0 flag yields
         * SysUser(null) rather than the -1 default.
         */
        override fun createFromParcel(parcel: Parcel): SysUser {
            return SysUser(
                if (parcel.readInt()==0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SysUser?> {
            return arrayOfNulls(size)
        }

    }
}
