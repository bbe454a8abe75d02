/*
 * Builds a line item from a JSON module response and carries it between Android components as a
 * Parcelable. parse reads the fields out of the response text into a new LineItem, leaving the
 * receiver unchanged. writeToParcel and CREATOR.createFromParcel form a matched pair that must
 * handle the same fields in the same order.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser

data class LineItem(
        var itemName: String = "",
        var storeRoomName: String? = "",
        var quantity: Int = 0,
        var isReserved: Boolean = false,
        var inventoryType: String = "",

        override val id: Long = -1
) : BaseItem(), Parcelable {


    /**
     * Returns a new LineItem and does not touch the receiver's fields. Only the id, quantity,
     * isReserved and storeRoom values are read directly from the response; the rest depend on
     * inventoryTypeEnum.
     */
    override fun parse(baseModule: BaseModule, primaryMeta: MetaModel, metaModel: List<MetaModel>, bundle: Bundle): BaseItem {
        // Wrapping the parsed JsonElement in with makes it the receiver, so the contains,
        // getString and getSubModuleValue helpers read from it.
        return with(JsonParser.parseString(baseModule.response)) {

            // The item name comes from the tool or item type sub module, depending on the inventory type
            var itemName = ""
            // For "TOOL", itemName comes from toolType.name and inventoryType becomes "TOOL". Any
            // other value is still stored as the type but leaves itemName as "". A missing key
            // leaves both as "".
            val inventoryTypeEnum =
                if (contains("inventoryTypeEnum")) {
                    val inventoryType = this.getString("inventoryTypeEnum")
                    when (inventoryType) {
                        "ITEM" -> itemName = getSubModuleValue("itemType", "name")
                        "TOOL" -> itemName = getSubModuleValue("toolType", "name")
                    }

                    inventoryType
                } else ""

            LineItem(
                    itemName = itemName,
                    storeRoomName = getSubModuleValue("storeRoom", "name"),
                    quantity = this.getInt("quantity"),
                    isReserved = this.getBoolean("isReserved"),
                    inventoryType = inventoryTypeEnum,
                    id = this.getLong("id")
            )
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LineItem> = object : Parcelable.Creator<LineItem> {

            // Reads fields in exactly the order writeToParcel writes them. Any change to one side
            // must be made on the other, or the values shift into the wrong fields.
            override fun createFromParcel(parcel: Parcel): LineItem {
                return LineItem(
                        itemName = parcel.readString()!!,
                        storeRoomName = parcel.readString(),
                        quantity = parcel.readInt(),
                        isReserved = parcel.readInt() != 0,
                        inventoryType = parcel.readString()!!,
                        id = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<LineItem?> {
                return arrayOfNulls(size)
            }

        }

    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemName)
        parcel.writeString(storeRoomName)
        parcel.writeInt(quantity)
        // Writes true as 1 and false as 0, matching the != 0 check in createFromParcel.
        parcel.writeInt(if (isReserved) 1 else 0)
        parcel.writeString(inventoryType)
        parcel.writeLong(id)
    }
}
