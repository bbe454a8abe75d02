/*
 * Carries a state record of nullable ids and names, a nested Form, an array of confirmation dialog
 * values and a comment flag between Android components as a Parcelable. writeToParcel writes the
 * fields in declaration order. Each nullable number, object or flag goes behind an int marker of 0
 * for null and 1 for present. The private Parcel constructor, reached through CREATOR, reads them
 * back in exactly that order, so both sides must change together.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class States(
    val formId: Long? = null,
    val stateFlowId: Long? = null,
    val name: String? = null,
    val form: Form? = null,
    val id: Long? = null,
    val toStateId: Long? = null,
    val formModuleName: String? = null,
    val locationFieldId: Long? = null,
    val confirmationDialogs: Array<Any?> = arrayOf(),
    val moduleName: String? = null,
    val qrFieldId: Long? = null,
    var commentRequired : Boolean? = null
) : Parcelable {

    /**
     * The write order must match the argument order of the private constructor, because a field
     * added or moved on one side only shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (formId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(formId)
            }
            if (stateFlowId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(stateFlowId)
            }
            writeString(name)
            if (form == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested Form writes itself straight into the same parcel, so the reader must
                // call Form.CREATOR at this point to consume exactly those bytes.
                form.writeToParcel(dest, flags)
            }
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
            if (toStateId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(toStateId)
            }
            writeString(formModuleName)
            if (locationFieldId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(locationFieldId)
            }
            // The length goes first so the reader can size the array. An empty array writes just 0
            // and no values.
            writeInt(confirmationDialogs.size)
            for (i in 0..confirmationDialogs.size - 1) {
                // writeValue stores each element with a type tag, which readValue uses on the
                // other side to rebuild it.
                writeValue(confirmationDialogs[i])
            }
            writeString(moduleName)
            if (qrFieldId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(qrFieldId)
            }
            if(commentRequired == null){
                writeInt(0)
            } else {
                writeInt(1)
                // The flag takes two ints, a presence marker and then 1 or 0. So true becomes 1,1,
                // false becomes 1,0 and null is a single 0.
                writeInt(if (commentRequired!!) 1 else 0)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<States> {

            override fun createFromParcel(parcel: Parcel) = States(parcel)

            override fun newArray(size: Int): Array<States?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Form.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        Array<Any?>(parcel.readInt()) {
            // readValue uses this class loader to rebuild any Parcelable elements of the array.
            parcel.readValue(States::class.java.classLoader)
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if(parcel.readInt() == 0) null else parcel.readInt() != 0
    )
}
