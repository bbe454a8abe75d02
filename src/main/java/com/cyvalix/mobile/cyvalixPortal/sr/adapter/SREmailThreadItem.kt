/*
 * Turns one email-thread record, given as JSON text, into a list item that can be passed between
 * Android components as a Parcelable. parse copies the fields it finds in the record onto this
 * instance, using Gson to decode the nested attachment array, and then returns a new item built
 * from those values. writeToParcel and CREATOR write and read the same fields in one fixed order,
 * with a 0/1 flag before each nullable value, so the two must always be changed together.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.adapter

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListItem
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Absent values keep these defaults: empty strings, -1 for time and id, and an empty attachment
 * list. to, bcc and cc can never be null, and the parcel reader relies on that.
 */
class SREmailThreadItem(
    var from: String? = "",
    var time: Long? = -1,
    var messageType: String? = "",
    var to: String= "",
    var bcc: String= "",
    var cc: String = "",
    var subject: String? = "",
    var avatarUrl: String? = "",
    var attachmentList: List<SREmailThreadAttachments>? = emptyList(),
    override val id: Long = -1
) : FcModuleListItem<SREmailThreadItem>(id), Parcelable {


    /**
     * Only baseModule is read; bundle, meta and systemButtons are ignored. A field is overwritten
     * only when its key is present, so a missing key leaves the value this instance already held.
     */
    override suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): SREmailThreadItem {
        val recordJson = JsonParser.parseString(baseModule)


        if (recordJson.contains("htmlContent")) {
            // The subject field takes the record's htmlContent value.
            subject = recordJson.getString("htmlContent")
        }
        if (recordJson.contains("to")) {
            to =  recordJson.getString("to")
        }
        if (recordJson.contains("bcc")) {
            bcc = recordJson.getString("bcc")
        }
        if (recordJson.contains("cc")) {
            cc = recordJson.getString("cc")
        }

        // from and avatarUrl both come from the nested fromUser object, and each is set only when
        // that object has the matching key.
        if (recordJson.contains("fromUser")) {
            if (recordJson["fromUser"].contains("name")){
                from = recordJson["fromUser"].getString("name")
            }
        }
        if (recordJson.contains("sysCreatedTime")) {
            time = recordJson.getLong("sysCreatedTime")
        }

        if (recordJson.contains("fromUser")) {
            if (recordJson["fromUser"].contains("avatarUrl")){
                avatarUrl = recordJson["fromUser"].getString("avatarUrl")
            }
        }

        if (recordJson.contains("attachmentsList")) {
            val attachmentList = recordJson["attachmentsList"].toString()
            // The qualified this is needed because the local val above shadows the property of the
            // same name.
            this@SREmailThreadItem.attachmentList = getAttachmentsData( attachmentList )
        }

        if (recordJson.contains("messageTypeEnum")) {
            messageType = recordJson.getString("messageTypeEnum")
        }


        // Returns a new item rather than this one, even though the steps above have also changed
        // this instance.
        return SREmailThreadItem(
            from,
            time,
            messageType,
            to,
            bcc,
            cc,
            subject,
            avatarUrl,
            attachmentList,
            id
        )
    }

    private fun getAttachmentsData(data: String): List<SREmailThreadAttachments> {
        // TypeToken keeps the generic list type that erasure would lose, so Gson builds attachment
        // objects instead of maps.
        val aList: Type = object : TypeToken<List<SREmailThreadAttachments?>?>() {}.type
        val gson = Gson()
        return gson.fromJson(data, aList)
    }




    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        // The 0/1 marker tells createFromParcel whether a Long follows.
        if (time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(time!!)
        }
        parcel.writeString(messageType)
        parcel.writeString(to)
        parcel.writeString(bcc)
        parcel.writeString(cc)
        parcel.writeString(subject)
        parcel.writeString(avatarUrl)
        // The list is written as a flag, then a count, then each attachment, so a null list and an
        // empty list stay distinct.
        if (attachmentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attachmentList!!.size)
            for (i in attachmentList!!) {
                i.writeToParcel(parcel, flags)
            }
        }

        parcel.writeLong(id)
    }

    companion object CREATOR : Parcelable.Creator<SREmailThreadItem> {

        override fun createFromParcel(parcel: Parcel): SREmailThreadItem {
            val from = parcel.readString()
            val time: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val messageType = parcel.readString()
            val to = parcel.readString()
            val bcc = parcel.readString()
            val cc = parcel.readString()
            val subject = parcel.readString()
            val avatarUrl = parcel.readString()
            val attachmentList: MutableList<SREmailThreadAttachments>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val ret: MutableList<SREmailThreadAttachments> = mutableListOf()
                // When size is 0, the range 0..-1 is empty, so the result is an empty list.
                for (i in 0..(size - 1)) {
                    ret.add(SREmailThreadAttachments.CREATOR.createFromParcel(parcel))
                }
                ret
            }
            val id = parcel.readLong()
            // The !! on to, bcc and cc holds for parcels made by writeToParcel, because those
            // fields were written from non-null strings.
            return SREmailThreadItem(
                from,
                time,
                messageType,
                to!!,
                bcc!!,
                cc!!,
                subject,
                avatarUrl,
                attachmentList,
                id
            )
        }

        override fun newArray(size: Int): Array<SREmailThreadItem?> {
            return arrayOfNulls(size)
        }
    }


}
