/*
 * Builds facility list rows from a module's raw JSON response and lets them travel between Android
 * components as Parcelables. parser reads the response into a new FacilityItem, taking the
 * location from the nested location name and the optional columns from the supplied meta list. The
 * CREATOR rebuilds an item by reading values in exactly the order writeToParcel writes them.
 * Equality and hashing ignore location, image URL and fileId, so items that differ only in those
 * fields compare equal.
 */
package com.cyvalix.mobile.cyvalixPortal.list.facilitylist

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser

private const val TAG = "FacilityBookingItem"

/**
 * id and optionalList override BaseItem; parser fills both facility_id and id from the same
 * response key, so the two always match for parsed items.
 */
data class FacilityItem(
    val facility_id: Long = -1,
    val facility_name: String = "",
    val facility_desc: String = "",
    val facility_location: String = "",
    val capacity: Long = 0,
    val facility_img_url: String = "",
    val localId:Long = -1L,
    val fileId:Long = -1L,
    override val id: Long = -1L,
    override val optionalList: List<String?>? = ArrayList()
) : BaseItem(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacilityItem> = object : Parcelable.Creator<FacilityItem> {
            // The ten reads mix longs and strings and must follow writeToParcel's order exactly:
            // swapping any two on one side shifts every later value. writeToParcel only writes
            // non-null strings, so the !! reads hold for items written by this class.
            override fun createFromParcel(parcel: Parcel): FacilityItem {
                return FacilityItem(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<FacilityItem?> = arrayOfNulls(size)
        }


    }

    /**
     * Only baseModule.response and optional are used; primaryMeta, meta and isStateFlowEnabled do
     * not affect the result.
     */
    override fun parser(
        baseModule: BaseModule,
        primaryMeta: MetaModel?,
        optional: List<MetaModel>?,
        meta : List<MetaModel>?,
        isStateFlowEnabled: Boolean
    ): BaseItem {
        val jsonObject = JsonParser.parseString(baseModule.response)

        // A response with no location key gets the placeholder "---" instead of the nested name
        // lookup.
        val name = if (jsonObject.contains("location")) {
            jsonObject.getSubModuleValue(
                "location",
                "name"
            )
        } else {
            "---"
        }

        // This stays null when optional is null, so optionalList becomes null rather than empty;
        // otherwise it has one entry per meta, in meta order.
        val optionalFields = optional?.map {
            CyvalixListUtil.getValue(it, jsonObject)
        }

        // A missing photoId leaves fileId at -1, the same as the constructor default.
        val photoId = if (jsonObject.contains("photoId")) {
            jsonObject.getLong("photoId")
        } else -1L

        return FacilityItem(
            jsonObject.getLong("id"),
            jsonObject.getString("name","Facility Name"),
            jsonObject.getString("description", "---"),
            name!!,
            jsonObject.getLong("usageCapacity"),
            "/api/v2/service/files/preview/52994649",
            jsonObject.getLong("localId"),
            photoId,
            jsonObject.getLong("id"),
            optionalFields
        )
    }

    /**
     * Only fields that equals also compares are hashed, so equal items always share a hash;
     * localId and id are compared but not hashed, which can only add collisions.
     */
    override fun hashCode(): Int {
        var result = facility_id.hashCode()
        result = 31 * result + facility_desc.hashCode()
        result = 31 * result + facility_name.hashCode()
        result = 31 * result + capacity.hashCode()
        result = 31 * result + (optionalList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects subclasses, which an is-check would accept.
        if (javaClass != other?.javaClass) return false
        other as FacilityItem
        if (facility_id != other.facility_id) return false
        if (facility_name != other.facility_name) return false
        if (facility_desc != other.facility_desc) return false
        if (capacity != other.capacity) return false
        if (localId != other.localId) return false
        if (id != other.id) return false
        if (optionalList != other.optionalList) return false
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(facility_id)
                dest.writeString(facility_name)
                dest.writeString(facility_desc)
                dest.writeString(facility_location)
                dest.writeLong(capacity)
                dest.writeString(facility_img_url)
                dest.writeLong(localId)
                dest.writeLong(fileId)
                dest.writeLong(id)
                dest.writeStringList(optionalList)
    }
}
