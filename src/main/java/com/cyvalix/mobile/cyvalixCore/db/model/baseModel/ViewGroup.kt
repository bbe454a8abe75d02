/*
 * Models a group of views as a mutable model that Android can pass in a Parcel. It holds an id, a
 * sequence number, and module, group and display names. withData refills the fields in place, and
 * parceling relies on one fixed field order on both sides.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.baseModel

import android.os.Parcel
import android.os.Parcelable

open class ViewGroup(
         var id: Long = 0,
         var seqNumber: Long = 0,
         var moduleName: String = "",
         var groupName: String = "",
         var groupDisplayName: String = "",
) : Parcelable {

    /**
     * Overwrites all five fields and returns this object cast to T, so no copy is made.
     */
    internal inline fun <reified T : ViewGroup> withData(id:Long,
                                          seqNumber: Long,
                                          moduleName: String,
                                          groupName: String,
                                          groupDisplayName: String):T{

        this.id = id
        this.seqNumber = seqNumber
        this.moduleName = moduleName
        this.groupName = groupName
        this.groupDisplayName = groupDisplayName
        return this as T
    }

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(seqNumber)
        parcel.writeString(moduleName)
        parcel.writeString(groupName)
        parcel.writeString(groupDisplayName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel always builds a plain ViewGroup, so a subclass sent through this creator
     * comes back as the base class.
     */
    companion object CREATOR : Parcelable.Creator<ViewGroup> {
        override fun createFromParcel(parcel: Parcel): ViewGroup {
            return ViewGroup(parcel)
        }

        override fun newArray(size: Int): Array<ViewGroup?> {
            return arrayOfNulls(size)
        }
    }
}
