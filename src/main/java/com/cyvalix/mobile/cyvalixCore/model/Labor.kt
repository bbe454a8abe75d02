/*
 * Moves a Labor through a Parcel in the order name, cost, id, phoneNumber. cost and id are each
 * preceded by a 0 or 1 presence flag before the primitive. phoneNumber is typed as the abstract
 * Number, which has no single Parcel primitive, so it travels through Java serialization. The read
 * side then casts it back to Number?, keeping its concrete subclass such as Long or Integer.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Labor(
    var name: String? = null,
    var cost: Double? = 0.0,
    var id: Long? = 0,
    var phoneNumber: Number? = 0) :Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if(parcel.readInt()==0) null else parcel.readDouble(),
        if(parcel.readInt()==0) null else parcel.readLong(),
        parcel.readSerializable() as Number?) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if(cost==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(cost!!)
        }
        if(id==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }

        // Any Number subclass used here must itself be Serializable for writeSerializable to
        // succeed.
        parcel.writeSerializable(phoneNumber as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Labor> {
        override fun createFromParcel(parcel: Parcel): Labor {
            return Labor(parcel)
        }

        override fun newArray(size: Int): Array<Labor?> {
            return arrayOfNulls(size)
        }
    }

}
