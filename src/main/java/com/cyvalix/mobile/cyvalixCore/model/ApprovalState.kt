/*
 * Parcels one approval state: its form id, an optional nested Form, its name, its id, a button
 * type, and the from and to state ids. Each nullable number or object is written as a 0/1 flag,
 * followed by the value only when it is present. createFromParcel reads the same seven fields in
 * the same order, so adding or moving a field means changing both sides together.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class ApprovalState(
    val formId: Long? = null,
    val form: Form? = null,
    val name: String? = null,
    val id: Long? = null,
    val buttonType: Int? = null,
    var fromStateId: Long? = null,
    var toStateId: Long? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        formId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        // The nested Form is written inline through its own writeToParcel. The reader therefore
        // hands the parcel to Form.CREATOR straight after reading the flag.
        form?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        buttonType?.let {
            parcel.writeInt(1)
            // buttonType is an Int, so it is written with writeInt and read back with readInt,
            // unlike the long ids around it.
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        fromStateId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        toStateId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApprovalState> {
        override fun createFromParcel(parcel: Parcel): ApprovalState {
            return ApprovalState(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else Form.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ApprovalState?> {
            return arrayOfNulls(size)
        }
    }
}
