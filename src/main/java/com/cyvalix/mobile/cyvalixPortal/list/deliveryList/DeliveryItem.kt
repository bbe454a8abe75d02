/*
 * Models one delivery row for the portal's delivery list. parser turns a module record's JSON
 * response into a new DeliveryItem, which DeliveryViewHolder then shows. The Parcelable members
 * let the item be written into and rebuilt from an Android Parcel. The parcel constructor and
 * writeToParcel must handle the same eight fields in the same order, because a Parcel carries no
 * field names. Equality and hashing are written by hand and cover six of the fields.
 */
package com.cyvalix.mobile.cyvalixPortal.list.deliveryList

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser

/**
 * The defaults describe an empty item. parser never reads the fields of the instance it is called
 * on, so that instance serves only as a factory for the real values.
 */
data class DeliveryItem(
    val localId: String = "",
    val subject: String = "",
    val carrier: Int = 0,
    val receivedTime: Long = -1,
    val trackingNumber: String = "v",
    val avatarUrl: String = "",
    override val id: Long = -1,
    override val optionalList: List<String>? = arrayListOf()
): BaseItem(), Parcelable
{
    override fun parser(
        baseModule: BaseModule,
        primaryMeta: MetaModel?,
        optional: List<MetaModel>?,
        meta: List<MetaModel>?,
        isStateFlowEnabled: Boolean
    ): BaseItem {
        // The whole response is parsed once, and every field below is read from this tree.
        val json = JsonParser.parseString(baseModule.response)
        // Holds one display value per optional meta, in the same order as optional; it is null
        // when optional is null.
        val optionalList = optional?.map {
             CyvalixListUtil.getValue(it, json)
        }
        // A lookup-type primary field holds a nested record, so its text comes from that record's
        // primaryValue; other types read the named field directly. With no primaryMeta the subject
        // is empty.
        var subject = primaryMeta?.let {
            if (it.displayType == Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE) {
                "${json.getSubModuleValue(it.name, "primaryValue") }"
            } else {
                json.getString(it.name)
            }
        } ?: ""
        // A positive localId wins over the server id: localId 0 with id 57 gives "#57" below,
        // while localId 12 gives "#12".
        val intId = if (json.getLong("localId") > 0) json.getLong("localId") else json.getLong("id")

        // The path is relative, and DeliveryViewHolder prepends the stored base URL before loading
        // it. An empty string means there is no photo, and the view holder then shows the initials
        // badge instead.
        val ppurl = when (json.contains("photoId")) {
            true -> {
                val photoId = json.getString("photoId")
                "/${CyvalixUtil.getInstance().getPortalAppType()}/api/v2/files/preview/${photoId}"
            }
            false -> {
                ""
            }
        }
        return DeliveryItem(
            localId = "#$intId",
            subject = subject,
            carrier = json.getInt("carrier"),
            receivedTime = json.getLong("receivedTime"),
            trackingNumber = json.getString("trackingNumber"),
            avatarUrl = ppurl,
            id = json.getLong("id"),
            optionalList = optionalList
        )
    }

    // Two items are equal when these six fields match; id and avatarUrl are not compared.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryItem) return false

        if (localId != other.localId) return false
        if (subject != other.subject) return false
        if (carrier != other.carrier) return false
        if (receivedTime != other.receivedTime) return false
        if (trackingNumber != other.trackingNumber) return false
        if (optionalList != other.optionalList) return false

        return true
    }

    // Mixes the same six fields as equals, using the 31 multiplier, so equal items produce equal
    // hashes.
    override fun hashCode(): Int {
        var result = localId.hashCode()
        result = 31 * result + subject.hashCode()
        result = 31 * result + carrier.hashCode()
        result = 31 * result + receivedTime.hashCode()
        result = 31 * result + trackingNumber.hashCode()
        result = 31 * result + (optionalList?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }


    // Reads the fields in exactly the order writeToParcel writes them. The !! reads rely on each
    // string having been written from a non-null property.
    constructor(parcel: Parcel) : this (
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.createStringArrayList()
    )

    // optionalList is written last as a string list, to match createStringArrayList in the parcel
    // constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(localId)
        parcel.writeString(subject)
        parcel.writeInt(carrier)
        parcel.writeLong(receivedTime)
        parcel.writeString(trackingNumber)
        parcel.writeString(avatarUrl)
        parcel.writeLong(id)
        parcel.writeStringList(optionalList)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<DeliveryItem> = object : Parcelable.Creator<DeliveryItem> {
            override fun createFromParcel(parcel: Parcel): DeliveryItem {
                return DeliveryItem(parcel)
            }

            override fun newArray(size: Int): Array<DeliveryItem?> {
                return arrayOfNulls(size)
            }

        }
    }
}
