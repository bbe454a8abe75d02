/*
 * Turns one JSON record of a planned item or tool into an immutable row for the reservation list,
 * and carries that row between Android components as a Parcelable. parse reads the raw response
 * string of a BaseModule and returns a new instance rather than filling this one. Absent optional
 * keys fall back to empty strings or zero. writeToParcel and CREATOR must keep the same field
 * order.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.reservation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.getStringSubData
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonElement
import com.google.gson.JsonParser

/**
 * The defaults allow a no-argument instance on which parse can be called.
 */
data class ReserveItem(
    val subject: String = "",
    var storeRoom: String = "",
    val qtyAvailable: Double = 0.0,
    val qtyReserved: Double = 0.0,
    val errorType: String = "",
    override val id: Long = -1L
) : BaseItem(), Parcelable {

    override fun parse(
        baseModule: BaseModule,
        primaryMeta: MetaModel,
        metaModel: List<MetaModel>,
        bundle: Bundle
    ): BaseItem {
        // The whole response string is parsed again on each call, and primaryMeta, metaModel and
        // bundle are not read.
        val rootEle: JsonElement = JsonParser.parseString(baseModule.response)
        // itemType takes priority over toolType, so a record with both shows the item name. Inside
        // the chosen object, an empty primaryValue falls back to its name field: itemType
        // {primaryValue:"", name:"Drill"} gives "Drill".
        val subject: String =
            if (rootEle.contains("itemType")) {
                val name = rootEle["itemType"].getString("primaryValue")
                name.ifEmpty { rootEle.getStringSubData("itemType", "name") }
            } else if (rootEle.contains("toolType")) {
                val name = rootEle["toolType"].getString("primaryValue")
                name.ifEmpty { rootEle.getStringSubData("toolType", "name") }
            } else {
                ""
            }

        // A missing availableQuantity becomes 0.0, which the row then shows as the available
        // quantity.
        val availableQty =
            if (rootEle.contains("availableQuantity")) rootEle.getDouble("availableQuantity") else 0.0

        // Unlike subject, storeRoom has no name fallback; an empty value is replaced later by
        // ReserveItemVH with a not-applicable label.
        val storeRoom =
            if (rootEle.contains("storeRoom")) {
                rootEle["storeRoom"].getString("primaryValue")
            } else {
                ""
            }

        val errorType = if (rootEle.contains("errorType")) {
            rootEle.getString("errorType")
        } else {
            ""
        }

        // The arguments are positional: quantity fills qtyReserved, and the record's id fills id.
        return ReserveItem(
            subject,
            storeRoom,
            availableQty,
            rootEle.getDouble("quantity"),
            errorType,
            rootEle.getLong("id")
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or fields are silently
     * swapped (for example the two doubles).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subject)
        parcel.writeString(storeRoom)
        parcel.writeDouble(qtyAvailable)
        parcel.writeDouble(qtyReserved)
        parcel.writeString(errorType)
        parcel.writeLong(id)
    }

    companion object CREATOR : Parcelable.Creator<ReserveItem> {
        override fun createFromParcel(parcel: Parcel): ReserveItem {
            // The !! holds because writeToParcel writes every string field from a non-null
            // property.
            return ReserveItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ReserveItem?> {
            return arrayOfNulls(size)
        }
    }
}
