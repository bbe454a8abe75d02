/*
 * Turns one JSON record into a list row describing a document, and lets that row pass through an
 * Android Parcel. parser reads the record's JSON and builds the title, the creator text, the
 * description, the file URLs and an Attachment, then returns a new DocumentItem. equals and
 * hashCode decide when two rows count as the same. writeToParcel and CREATOR write and read the
 * fields in one fixed order, so the two must be changed together.
 */
package com.cyvalix.mobile.cyvalixPortal.list.documentList

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import com.google.gson.JsonParser

/**
 * Every field has a default, so an empty DocumentItem() can be made before parser fills a real
 * one; field1 gets the title and field2 the "By ..." creator text.
 */
data class DocumentItem(val field1: String = "",
                        val desc: String = "",
                        val field2: String = "",
                        val previewUrl: String = "",
                        val downloadUrl: String = "",
                        val fileType: String = "",
                        val attachment: Attachment = Attachment(),
                        override val id: Long = -1L,
                        override val optionalList: List<String>? = ArrayList()) : BaseItem(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentItem> {
            override fun createFromParcel(parcel: Parcel): DocumentItem = parcel.run {
                // The reads follow the order of writes in writeToParcel: six strings, then the
                // attachment, then the id, then the list. readString()!! throws if a null string
                // was written.
                DocumentItem(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readParcelable(DocumentItem::class.java.classLoader)!!,
                    readLong(),
                    createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<DocumentItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns a new item and does not change this one, so an empty instance can serve only as the
     * parser; isStateFlowEnabled is not used here.
     */
    override fun parser(baseModule: BaseModule, primaryMeta: MetaModel?, optional: List<MetaModel>?, meta: List<MetaModel>?, isStateFlowEnabled: Boolean): BaseItem {
        val jsonElement = JsonParser.parseString(baseModule.response)
        // Gives one value per optional meta, in the same order; this is null when optional is
        // null.
        val optionalList = optional?.map { metaModel ->
            CyvalixListUtil.getValue(metaModel, jsonElement)
        }
        // A LOOKUP_SIMPLE field is read from its nested "primaryValue", and any other type is read
        // directly by name. orEmpty turns a missing primaryMeta into "".
        val title = primaryMeta?.let {
            if (it.displayType == Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE) jsonElement.getSubModuleValue(it.name, "primaryValue") else jsonElement.getString(it.name)
        }.orEmpty()
        // A creator name X under sysCreatedBy gives "By X".
        val createdBy = "By ".plus(jsonElement.getSubModuleValue("sysCreatedBy", "name"))
        // Uses "---" both when the key is absent and when it holds an empty string.
        val desc = if (jsonElement.contains("description") && jsonElement.getString("description").isNotEmpty())
            jsonElement.getString("description") else "---"
        val previewUrl = jsonElement.getString("fileUrl")
        val downloadUrl = jsonElement.getString("fileDownloadUrl")
        val fileType = jsonElement.getString("fileContentType")
        // The attachment gets the same download URL, file URL and content type as the fields
        // above, plus the file name and id it needs for opening or downloading.
        val attachment =
            Attachment(
                jsonElement.getString("fileFileName"),
                jsonElement.getString("fileDownloadUrl"),
                jsonElement.getString("fileUrl"),
                jsonElement.getString("fileContentType"),
                jsonElement.getString("fileId")
            )
        return DocumentItem(
            field1 = title,
            desc = desc,
            field2 = createdBy,
            previewUrl = previewUrl,
            downloadUrl = downloadUrl,
            fileType = fileType,
            attachment = attachment,
            id = jsonElement.getLong("id"),
            optionalList = optionalList
        )
    }

    /**
     * Only field1, field2, the two URLs, fileType and optionalList are compared; desc, attachment
     * and id take no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return when (other) {
            is DocumentItem -> {
                field1 == other.field1 &&
                        field2 == other.field2 &&
                        previewUrl == other.previewUrl &&
                        downloadUrl == other.downloadUrl &&
                        fileType == other.fileType &&
                        optionalList == other.optionalList
            }
            else -> false
        }
    }

    /**
     * Uses the same fields as equals, combined with the usual multiply-by-31 method, so equal
     * items give equal hashes; a null optionalList counts as 0.
     */
    override fun hashCode(): Int {
        var result = field1.hashCode()
        result = 31 * result + field2.hashCode()
        result = 31 * result + previewUrl.hashCode()
        result = 31 * result + downloadUrl.hashCode()
        result = 31 * result + fileType.hashCode()
        result = 31 * result + (optionalList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DocumentItem(field1=$field1, desc=$desc, field2=$field2, previewUrl=$previewUrl, downloadUrl=$downloadUrl, fileType=$fileType, attachment=$attachment, id=$id, optionalList=$optionalList)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(field1)
        writeString(desc)
        writeString(field2)
        writeString(previewUrl)
        writeString(downloadUrl)
        writeString(fileType)
        writeParcelable(attachment, flags)
        writeLong(id)
        // A null list is written as a null marker, and createStringArrayList reads it back as
        // null.
        writeStringList(optionalList)
    }
}
