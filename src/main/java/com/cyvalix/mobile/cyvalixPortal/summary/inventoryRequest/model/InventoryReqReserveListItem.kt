/*
 * Turns one server record for a reserved inventory line into a list row and carries that row
 * between Android components as a Parcelable. parse reads the JSON response held by the
 * BaseModule, takes the subject from the tool or item type according to inventoryTypeEnum, takes
 * the store room name, and reads the selection mode from the bundle. Identity rests on the id
 * alone. writeToParcel and CREATOR must keep the same field order.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioframework.list.Constants
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser

private const val TAG = "PlannedItem"

data class InventoryReqReserveListItem(
    val subject: String = "",
    val isReserved: Boolean = false,
    var storeRoom: String = "",
    val qty: Double = 0.0,
    val unitPrice: Double = 0.0,
    val totalCost: Double = 0.0,
    val multiSelect: Boolean = false,
    val inventoryTypeEnum: String = "",
    override val id: Long = -1
): BaseItem(), Parcelable {

    /**
     * Builds and returns a new instance instead of filling this one; primaryMeta and metaModel are
     * not read here.
     */
    override fun parse(
        baseModule: BaseModule,
        primaryMeta: MetaModel,
        metaModel: List<MetaModel>,
        bundle: Bundle
    ): BaseItem {
        val json = JsonParser.parseString(baseModule.response)
        var subject = ""
        // Subject stays empty when inventoryTypeEnum is absent or is neither TOOL nor ITEM; for
        // TOOL it is the name of the toolType sub-record, for ITEM the name of the itemType
        // sub-record.
        if (json.contains("inventoryTypeEnum")) {
            if (json.getString("inventoryTypeEnum") == "TOOL") {
                subject = json.getSubModuleValue("toolType", "name")
            }
            else if (json.getString("inventoryTypeEnum") == "ITEM") {
                subject = json.getSubModuleValue("itemType", "name")
            }
        }

        var storeRoom = ""
        // The store room name is read only when the key is present; otherwise it stays empty.
        if (json.contains("storeRoom")) {
            storeRoom = json.getSubModuleValue("storeRoom", "name")
        }
        var multiSelect = false
        // multiSelect is true only when the bundle carries selectionMode equal to the MULTI_SELECT
        // value; with no selectionMode key it stays false.
        if (bundle.containsKey("selectionMode")) {
            multiSelect = bundle.getInt("selectionMode") == Constants.ListSelectionMode.MULTI_SELECT.value
        }

        // The other fields are read straight from the JSON, and the raw inventoryTypeEnum is kept
        // next to the subject derived from it.
        return InventoryReqReserveListItem(
                            subject = subject,
                            isReserved = json.getBoolean("isReserved"),
                            storeRoom = storeRoom,
                            qty = json.getDouble("quantity"),
                            unitPrice = json.getDouble("unitPrice"),
                            totalCost = json.getDouble("totalCost"),
                            multiSelect = multiSelect,
                            inventoryTypeEnum = json.getString("inventoryTypeEnum"),
                            id = json.getLong("id")
        )
    }

    /**
     * Equality and hashCode use only id and replace the data-class versions. For example, two rows
     * with id 42 but quantities 1.0 and 5.0 are equal and hash alike, and rows left at the default
     * id -1 all count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventoryReqReserveListItem) return false
        if (other.id != this.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, with each boolean sent as the int 1 or 0.
     * createFromParcel reads in this exact order, so adding or reordering a field needs the same
     * change in both places.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(subject)
        parcel.writeInt(if (isReserved) 1 else 0)
        parcel.writeString(storeRoom)
        parcel.writeDouble(qty)
        parcel.writeDouble(unitPrice)
        parcel.writeDouble(totalCost)
        parcel.writeInt(if (multiSelect) 1 else 0)
        parcel.writeString(inventoryTypeEnum)
        parcel.writeLong(id)
    }

    companion object CREATOR : Parcelable.Creator<InventoryReqReserveListItem> {

        /**
         * Passes positional constructor arguments in writeToParcel order, and any nonzero int read
         * back becomes true. The !! throws if a string slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): InventoryReqReserveListItem {
            return InventoryReqReserveListItem(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readLong()

            )
        }

        override fun newArray(size: Int): Array<InventoryReqReserveListItem?> {
            return arrayOfNulls(size)
        }
    }
}
