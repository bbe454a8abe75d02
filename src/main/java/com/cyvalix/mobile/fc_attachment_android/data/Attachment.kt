/*
 * Attachment holds one attachment's data: numeric and string ids, name, remote URLs, an in-memory
 * bitmap, a local file and path, content type, a drawable resource and an optional record id. Each
 * secondary constructor first runs the all-default primary constructor and then fills in one
 * subset of fields, leaving the rest null. writeToParcel and CREATOR.createFromParcel form a pair:
 * fields are written and read in one fixed order, with an int presence flag before the map and
 * before each nullable number, so any change to one side must be mirrored in the other.
 */
package com.cyvalix.mobile.fc_attachment_android.data

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import java.io.File

/**
 * Every parameter has a default, so an empty call gives id -1 and all other fields null.
 */
class Attachment(
    var id: Long = -1,
    var map: HashMap<String, String>? = null,
    var fileName: String? = null,
    var fileId: String? = null,
    var bitMap: Bitmap? = null,
    var createdTime: Long? = null,
    var attachmentType: Int? = null,
    var originalUrl : String ?= null,
    var previewUrl: String? = null,
    var filePath: String? = null,
    var photoFile: File? = null,
    var contentType: String? = null,
    var drawable: Int? = null,
    var recordId: Long? = null
) : Parcelable {

    constructor(
        id: Long,
        fileName: String,
        originalUrl: String,
        previewUrl: String,
        contentType: String,
        fileId: String
    ) : this() {
        this.id = id
        this.fileName = fileName
        this.originalUrl = originalUrl
        this.previewUrl = previewUrl
        this.contentType = contentType
        this.fileId = fileId
    }

    constructor(bitmap: Bitmap) : this() {
        bitMap = bitmap
    }

    constructor(drawable: Int, fileName: String) : this() {
        this.drawable = drawable
        this.fileName = fileName
    }

    constructor(bitmap: Bitmap, fileName: String) : this() {
        bitMap = bitmap
        this.fileName = fileName
    }

    /**
     * The URL goes only into previewUrl, leaving originalUrl null, and the third String argument
     * sets fileId, not the Long id.
     */
    constructor(url: String, name: String, id: String) : this() {
        this.previewUrl = url
        this.fileName = name
        this.fileId = id
    }

    /**
     * The attachmentName argument is stored in fileName.
     */
    constructor(
        attachmentName: String, attachmentType: Int,
        contentType: String, originalUrl: String, previewUrl: String, fileId: String
    ) : this() {
        this.fileName = attachmentName
        this.attachmentType = attachmentType
        this.contentType = contentType
        this.originalUrl = originalUrl
        this.previewUrl = previewUrl
        this.fileId = fileId
    }

    constructor(
        fileName: String, originalUrl: String,
        previewUrl: String, contentType: String, fileId: String
    ) : this() {
        this.fileName = fileName
        this.originalUrl = originalUrl
        this.previewUrl = previewUrl
        this.contentType = contentType
        this.fileId = fileId
    }

    /**
     * Only this secondary constructor sets recordId; the others leave it null.
     */
    constructor(
        fileName: String, originalUrl: String,
        previewUrl: String, contentType: String, fileId: String, id: Long, recordId: Long
    ) : this() {
        this.fileName = fileName
        this.originalUrl = originalUrl
        this.previewUrl = previewUrl
        this.contentType = contentType
        this.fileId = fileId
        this.id = id
        this.recordId = recordId
    }

    constructor(
        bitmap: Bitmap,
        fileName: String,
        attachmentType : Int,
        filePath : String,
        photoFile: File,
        contentType: String
    ) : this() {
        this.bitMap = bitmap
        this.fileName = fileName
        this.attachmentType = attachmentType
        this.filePath = filePath
        this.photoFile = photoFile
        this.contentType = contentType
    }

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel; reordering or inserting a field
     * without matching it there shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // A null map is written as the flag 0 alone; otherwise the flag 1, the entry count, then
        // each key and value, e.g. a map with "a" to "b" becomes 1, 1, "a", "b".
        map.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                for (v in it) {
                    dest.writeString(v.key)
                    dest.writeString(v.value)
                }
            }
        }
        dest.writeString(fileName)
        dest.writeString(fileId)
        // writeParcelable accepts a null bitmap, so no presence flag is needed here.
        dest.writeParcelable(bitMap, flags)
        // writeLong cannot take a null Long, so a flag comes first: null is written as 0, and 42
        // as 1 followed by 42.
        createdTime.let {
            if (it == null) { dest.writeInt(0) }
            else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        attachmentType.let {
            if (it == null) { dest.writeInt(0) }
            else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        dest.writeString(originalUrl)
        dest.writeString(previewUrl)
        dest.writeString(filePath)
        // photoFile is written with Java serialization.
        dest.writeSerializable(photoFile)
        dest.writeString(contentType)
        drawable.let {
            if(it==null) { dest.writeInt(0) }
            else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        recordId.let {
            if(it == null) { dest.writeInt(0) }
            else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
    }

    /**
     * The companion object is named CREATOR because the Parcelable mechanism looks up a static
     * field with that name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel): Attachment {
            val id = parcel.readLong()
            // Only 0 means absent; any other value is treated as a present map.
            val mapStatus = parcel.readInt()
            var strHashMap : HashMap<String,String>? = null
            if(mapStatus == 0) { strHashMap = null }
            else {
                val mapSize = parcel.readInt()
                // The map is presized to the entry count that was written.
                strHashMap = HashMap<String, String>(mapSize)
                for(i in 0 until mapSize) {
                    // Entries are stored as read, without null checks
                    (strHashMap as HashMap<String?, String?>)[parcel.readString()] = parcel.readString()
                }
            }
            val fileName = parcel.readString()
            val fileId = parcel.readString()
            // The Attachment class loader is passed so the Bitmap class can be resolved during
            // unparceling.
            val bitmap = parcel.readParcelable<Bitmap>(Attachment::class.java.classLoader)
            val createdTimeStatus = parcel.readInt()
            var createdTime : Long ?= null
            if(createdTimeStatus == 0) { createdTime = null }
            else { createdTime = parcel.readLong() }
            val typeStatus = parcel.readInt()
            var type : Int ?= null
            if(typeStatus == 0) { type = null }
            else { type = parcel.readInt() }
            val originalUrl = parcel.readString()
            val previewUrl = parcel.readString()
            val filePath = parcel.readString()
            // The cast is to File? so a null written for photoFile reads back as null.
            val photoFile = parcel.readSerializable() as File?
            val contentType = parcel.readString()
            val drawableStatus = parcel.readInt()
            var drawable : Int ?= null
            if(drawableStatus == 0) { drawable = null }
            else { drawable = parcel.readInt() }
            // recordId is read last because writeToParcel writes it last.
            val recordStatus = parcel.readInt()
            var recordId : Long ?= null
            if(recordStatus == 0) { recordId = null }
            else { recordId = parcel.readLong() }
            // Arguments are passed by position and must follow the primary constructor's parameter
            // order.
            return Attachment (
                id, strHashMap, fileName,
                fileId, bitmap, createdTime,
                type, originalUrl, previewUrl,
                filePath, photoFile, contentType, drawable, recordId
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }
}
