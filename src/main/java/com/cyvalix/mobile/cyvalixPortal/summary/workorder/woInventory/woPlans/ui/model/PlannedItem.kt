/*
 * Turns one planned-inventory record's JSON response into a list row, and carries that row between
 * Android components as a Parcelable. parse reads the item-type name, storeroom name, reservation
 * flag, quantity, prices and id from the response, but takes the multi-select flag from the bundle
 * instead. Equality and hashing use only id, and the parcel write and read orders must match.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.model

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
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser

private const val TAG = "PlannedItem"
data class PlannedItem(val subject: String = "",
                       val isReserved: Boolean = false,
                       var storeRoom: String = "",
                       val qty: Double = 0.0,
                       val unitPrice: Double = 0.0,
                       val totalCost: Double = 0.0,
                       val multiSelect: Boolean = false,
                       override val id: Long = -1
                       ): BaseItem(), Parcelable {
    /** Whether the row is ticked in multi-select mode; a recycled row is bound from it. */
    var isSelected = false

    /**
     * Returns a fresh PlannedItem built from baseModule.response; the receiver's own fields are
     * not read.
     */
    override fun parse(baseModule: BaseModule, primaryMeta: MetaModel, metaModel: List<MetaModel>, bundle: Bundle): BaseItem {

        val jsonElement = JsonParser.parseString(baseModule.response)
        var itemName = ""
        // Names come from each nested object's primaryValue; a record lacking itemType or
        // storeRoom keeps an empty string.
        if (jsonElement.contains("itemType")) {
            itemName = jsonElement.getSubModuleValue("itemType", "primaryValue")
        }

        var storeRoomName = ""
        if (jsonElement.contains("storeRoom")) {
            storeRoomName = jsonElement.getSubModuleValue("storeRoom", "primaryValue")
        }

        // True only when the bundle holds selectionMode equal to MULTI_SELECT's value; a missing
        // key gives false.
        val isMultiSelect = bundle.run {
            containsKey("selectionMode") && getInt("selectionMode") == Constants.ListSelectionMode.MULTI_SELECT.value
        }

            return PlannedItem(
                subject = itemName,
                isReserved = jsonElement.getBoolean("isReserved") ?:false,
                storeRoom = storeRoomName,
                qty = jsonElement.getDouble("quantity"),
                unitPrice = jsonElement.getDouble("unitPrice") ?: 0.0,
                totalCost = jsonElement.getDouble("totalCost") ?: 0.0,
                multiSelect = isMultiSelect,
                id = jsonElement.getLong("id")
            )

    }

    /**
     * Identity is the id alone: rows with id 7 but quantities 2.0 and 5.0 are equal, replacing the
     * data-class comparison of every constructor field.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is PlannedItem) {
            this.id == other.id
        }else
            return false
    }

    /**
     * Hashed from id only, consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int  = 0

    /**
     * Booleans go out as 1 or 0; this order must match the reads in createFromParcel or values
     * land in the wrong fields. isSelected is not written, so a restored row starts unselected.
     */
    override fun writeToParcel(out: Parcel, p1: Int) {
        out.run {
            writeString(subject)
            writeInt(if(isReserved) 1 else 0)
            writeString(storeRoom)
            writeDouble(qty)
            writeDouble(unitPrice)
            writeDouble(totalCost)
            writeInt(if(multiSelect) 1 else 0)
            writeLong(id)
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<PlannedItem> = object : Parcelable.Creator<PlannedItem> {

            // Non-zero ints become true; the !! calls rely on both strings having been written
            // from non-null fields.
            override fun createFromParcel(parcel: Parcel): PlannedItem {
                return parcel.run {
                    PlannedItem(
                        subject = readString()!!,
                        isReserved = readInt() !=0,
                        storeRoom = readString()!!,
                        qty = readDouble(),
                        unitPrice= readDouble(),
                        totalCost = readDouble(),
                        multiSelect = readInt() != 0,
                        id = readLong()
                    )
                }
            }

            override fun newArray(size: Int): Array<PlannedItem?> {
               return arrayOfNulls(size)
            }
        }
    }


}
