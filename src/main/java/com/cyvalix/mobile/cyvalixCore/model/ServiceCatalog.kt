/*
 * Holds one service catalog entry, built from a JSON object and passed between Android components
 * as a Parcelable. fromJSON fills the fields of an existing instance in place and returns that
 * instance. It returns null instead when "form" or "module" is missing, or when the module name is
 * not one of the four accepted names; in that case no field has been changed yet. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR calls that
 * constructor when a parcel is unpacked.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

class ServiceCatalog : Parcelable {

    var id: Long = 0

    var formId: Long = 0

    var moduleId: Long = 0

    var groupId: Long = 0

    var photoId: Long = 0

    var photoUrl: String? = null

    var photoFileName: String? = null

    var photoContentType: String? = null

    var name: String? = null

    var description: String? = null

    var sections: List<Section>? = mutableListOf()

    var moduleName: String? = null

    var isCustom: Boolean = false

    constructor()

    /**
     * Every read must match writeToParcel's order and type, because moving one read shifts every
     * later value.
     */
    protected constructor(parcel: Parcel) {
        id = parcel.readLong()
        formId = parcel.readLong()
        moduleId = parcel.readLong()
        groupId = parcel.readLong()
        photoId = parcel.readLong()
        photoUrl = parcel.readString()
        photoFileName = parcel.readString()
        photoContentType = parcel.readString()
        name = parcel.readString()
        description = parcel.readString()
        moduleName = parcel.readString()
        // Sections are written after moduleName, so they are read after it too, and
        // Section.CREATOR rebuilds each element.
        sections = parcel.createTypedArrayList(Section.CREATOR)
        // The flag travels as one byte, and any non-zero byte reads back as true.
        isCustom = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(formId)
        parcel.writeLong(moduleId)
        parcel.writeLong(groupId)
        parcel.writeLong(photoId)
        parcel.writeString(photoUrl)
        parcel.writeString(photoFileName)
        parcel.writeString(photoContentType)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(moduleName)
        parcel.writeTypedList(sections)
        // Writes 1 for true and 0 for false, matching the byte read in the parcel constructor.
        parcel.writeByte(if (isCustom) 1 else 0)
    }

    fun fromJSON(serviceCatalogData: JSONObject): ServiceCatalog? {
        val form = serviceCatalogData.optJSONObject("form") ?: return null
        val module = serviceCatalogData.optJSONObject("module") ?: return null

        // Only these modules are supported as catalog targets
        when (module.optString("name")) {
            "visitorlogging",
            "workpermit",
            "vendors",
            "workorder" -> {
            }

            else -> return null
        }

        // Missing numeric keys give 0 through optLong, so a sparse object still parses.
        id = serviceCatalogData.optLong("id")
        formId = serviceCatalogData.optLong("formId")
        moduleId = serviceCatalogData.optLong("moduleId")
        groupId = serviceCatalogData.optLong("groupId")
        photoId = serviceCatalogData.optLong("photoId")
        photoUrl = serviceCatalogData.optString("photoUrl")
        photoFileName = serviceCatalogData.optString("photoFileName")
        photoContentType = serviceCatalogData.optString("photoContentType")
        name = serviceCatalogData.optString("name")
        description = serviceCatalogData.optString("description")

        // If the form has no "sections" array, sections keeps its previous value, which is an
        // empty list on a new instance.
        form.optJSONArray("sections")?.let { sectionArray ->
            val sectionList: MutableList<Section> = mutableListOf()
            // Sections keep the array's order, and each element is parsed by Section.fromJSON.
            for (index in 0 until sectionArray.length()) {
                val section = sectionArray.opt(index) as JSONObject
                sectionList.add(Section().fromJSON(section))
            }
            sections = sectionList
        }
        // The name has already passed the module check above, so it is always one of the four
        // accepted names here.
        moduleName = module.optString("name")
        isCustom = module.optBoolean("custom")

        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceCatalog> = object : Parcelable.Creator<ServiceCatalog> {
            override fun createFromParcel(parcel: Parcel): ServiceCatalog {
                return ServiceCatalog(parcel)
            }

            // The Parcelable framework fills this null-filled array when it unpacks arrays of
            // catalogs.
            override fun newArray(size: Int): Array<ServiceCatalog?> {
                return arrayOfNulls(size)
            }
        }
    }

}
