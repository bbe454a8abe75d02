/*
 * Describes one section of a task, with its id, its parent ticket id, a sequence number, a name
 * and two boolean flags, and makes it a Parcelable. The writer and the CREATOR walk the fields in
 * the same fixed order. Nullable fields get a 0/1 presence flag before their value, while id and
 * editable are always written directly.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class TaskSection(

    val id: Long = -1,

    val parentTicketId: Long? = null,

    val sequenceNumber: Int? = null,

    val name: String? = null,

    val preRequest: Boolean? = null,

    val editable: Boolean = false

) : Parcelable {

    override fun describeContents() = 0

    /**
     * Parcel has no Boolean write here, so booleans travel as Ints: 1 for true and 0 for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): kotlin.Unit = with(dest) {
        writeLong(id)
        if (parentTicketId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(parentTicketId)
        }
        if (sequenceNumber == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sequenceNumber)
        }
        writeString(name)
        // A nullable Boolean uses two Ints. null writes 0, false writes 1 then 0, and true writes
        // 1 then 1.
        if (preRequest == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (preRequest) 1 else 0)
        }
        // editable is non-null, so it has no presence flag, only its 1/0 value.
        writeInt(if (editable) 1 else 0)
    }

    companion object {



        @JvmField
        val CREATOR: Parcelable.Creator<TaskSection> = object : Parcelable.Creator<TaskSection> {
            override fun newArray(size: Int): Array<TaskSection?> = arrayOfNulls(size)
            // Reads happen in separate statements in the same order as the writes. Moving any line
            // would shift every later field.
            override fun createFromParcel(source: Parcel): TaskSection {
                val id = source.readLong()
                val parentTicketId = if (source.readInt() == 0) null else source.readLong()
                val sequenceNumber = if (source.readInt() == 0) null else source.readInt()
                val name = source.readString()
                val preRequest = if (source.readInt() == 0) null else source.readInt() != 0
                val editable = source.readInt() != 0
                return TaskSection(id, parentTicketId, sequenceNumber, name, preRequest, editable)
            }
        }
    }
}
