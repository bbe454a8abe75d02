/*
 * Represents one reserved tool in a selectable list, parsed from the JSON in a BaseModule's
 * response and passed between components as a Parcelable. parse renames the server quantities:
 * reservedQuantity becomes quantity and balanceReservedQuantity becomes remainingQuantity.
 * Selection state is never taken from JSON.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.getStringSubData
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.google.gson.JsonParser

data class SelectReservedTool(
    val subject: String = "",
    var storeRoom: String = "",
    var isSelected: Boolean = false,
    val isSingleSelect: Boolean = true,
    val remainingQuantity: Long = -1L,
    val quantity: Long = -1L,
    override val id: Long = -1L
) : BaseItem(), Parcelable {
    override fun parse(
        baseModule: BaseModule,
        primaryMeta: MetaModel,
        metaModel: List<MetaModel>,
        bundle: Bundle
    ): BaseItem {
        val jsonObject = JsonParser.parseString(baseModule.response)
        // The subject comes from toolType's nested primaryValue and is empty when toolType is
        // absent.
        val subject =
            if (jsonObject.contains("toolType"))
                jsonObject.getStringSubData(
                    "toolType",
                    "primaryValue"
                )
            else ""
        val storeRoom = if (jsonObject.contains("storeRoom"))
            jsonObject.getStringSubData("storeRoom", "primaryValue")
        else ""
        // Both quantities default to 0 when missing, so
        // {"id":7,"reservedQuantity":5,"balanceReservedQuantity":2} parses to quantity 5,
        // remainingQuantity 2 and id 7.
        val reservedQty = if (jsonObject.contains("reservedQuantity")) jsonObject.getLong(
            "reservedQuantity"
        ) else 0L
        val balanceReservedQty =
            if (jsonObject.contains("balanceReservedQuantity")) jsonObject.getLong(
                "balanceReservedQuantity"
            ) else 0L
        // Named arguments are needed because isSelected and isSingleSelect sit between storeRoom
        // and the quantities in the constructor, and they keep their false and true defaults.
        return SelectReservedTool(
            subject,
            storeRoom,
            remainingQuantity = balanceReservedQty,
            quantity = reservedQty,
            id = jsonObject.getLong("id")
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order follows the constructor's parameter order, so createFromParcel can pass the
     * values positionally.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(subject)
            writeString(storeRoom)
            writeInt(if (isSelected) 1 else 0)
            writeInt(if (isSingleSelect) 1 else 0)
            writeLong(remainingQuantity)
            writeLong(quantity)
            writeLong(id)
        }
    }

    companion object CREATOR : Parcelable.Creator<SelectReservedTool> {
        /**
         * Each read must match writeToParcel's order; swapping the two readLong calls for the
         * quantities would silently exchange remainingQuantity and quantity.
         */
        override fun createFromParcel(parcel: Parcel): SelectReservedTool =
            SelectReservedTool(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )

        override fun newArray(size: Int): Array<SelectReservedTool?> = arrayOfNulls(size)
    }
}
