/*
 * Answer bundles an id, comments, QAAttachment items and a JSON answer as a Parcelable.
 * writeToParcel and createFromParcel visit fields in the same order: the nullable id and list each
 * get a 1 or 0 presence flag first, and the JSON answer travels as text and is parsed back.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.parcelize.parcelableCreator

@Keep
data class Answer(val id: Long? = -1,
                  val comments: String? = null,
                  val attachmentList: List<QAAttachment>? = ArrayList(),
                  val answer: JsonElement? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: id 7 writes 1 then 7; a null id writes only 0, and the reader then skips readLong.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(comments)
        attachmentList?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            // Each attachment writes itself; the reader rebuilds them with QAAttachment's
            // parcelize creator, so both layouts must match.
            list.forEach { it.writeToParcel(parcel, flags) }
        } ?: run {
            parcel.writeInt(0)
        }
        // A null answer writes a null string, which reads back as null and is not parsed.
        parcel.writeString(answer?.toString())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Answer> = object : Parcelable.Creator<Answer> {

            override fun createFromParcel(parcel: Parcel): Answer {
                return Answer(id = if (parcel.readInt() == 0) null else parcel.readLong(),
                        comments = parcel.readString(),
                        attachmentList = if (parcel.readInt() != 0) {
                            // An empty list writes flag 1 and size 0, so it reads back as an empty
                            // list, not null.
                            val size : Int = parcel.readInt()
                            val attachmentList = ArrayList<QAAttachment>(size)
                            (0 until size).forEach { _ ->
                                attachmentList.add(parcelableCreator<QAAttachment>().createFromParcel(parcel)) }
                            attachmentList
                        } else {
                            null
                        },
                        answer = parcel.readString()?.let { JsonParser.parseString(it) }
                )
            }

            override fun newArray(size: Int): Array<out Answer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
