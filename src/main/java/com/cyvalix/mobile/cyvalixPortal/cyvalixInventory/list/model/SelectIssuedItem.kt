/*
 * Maps one JSON record to a selectable entry with a name, a store room, an issued quantity, a
 * remaining quantity and an id, and carries it across Android parcels. As a data class it gets
 * equals, hashCode and copy over all seven constructor properties, including the mutable storeRoom
 * and isSelected. parse builds a new item from the response, and the parcel writer and CREATOR
 * share a fixed field order.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.getStringSubData
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonParser

data class SelectIssuedItem(
    val subject: String = "",
    var storeRoom: String = "",
    var isSelected: Boolean = false,
    val isSingleSelect: Boolean = true,
    val remainingQuantity: Long = -1,
    val quantity: Long = -1,
    override val id: Long = -1
) : BaseItem(), Parcelable {

    override fun parse(
        baseModule: BaseModule,
        primaryMeta: MetaModel,
        metaModel: List<MetaModel>,
        bundle: Bundle
    ): BaseItem {
        val data = JsonParser.parseString(baseModule.response)
        val name = if (primaryMeta.displayType == Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE) {
            data.getStringSubData(primaryMeta.name, "primaryValue")
        } else {
            data.getString(primaryMeta.name)
        }
        // The store room is a lookup, so its text comes from the "primaryValue" sub-field; a
        // record without it gives "".
        val storeRoom = if(data.contains("storeRoom")) data.getStringSubData("storeRoom", "primaryValue") else ""
        // A missing quantity key gives 0 here, not the constructor default of -1, so a parsed item
        // and a default-built item differ for absent values.
        val quantity = if (data.contains("quantity")) data.getLong("quantity") else 0L
        val remainingQuantity = if (data.contains("remainingQuantity")) data.getLong("remainingQuantity") else 0L
        val id = data.getLong("id")
        return SelectIssuedItem(
            subject= name,
            storeRoom= storeRoom,
            isSelected = false,
            isSingleSelect = true,
            remainingQuantity= remainingQuantity,
            quantity= quantity,
            id= id
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order must match createFromParcel. The three Long fields are remainingQuantity,
     * quantity and id, in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subject)
        parcel.writeString(storeRoom)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isSingleSelect) 1 else 0)
        parcel.writeLong(remainingQuantity)
        parcel.writeLong(quantity)
        parcel.writeLong(id)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectIssuedItem> = object : Parcelable.Creator<SelectIssuedItem> {
            // Arguments are positional. The first two longs fill remainingQuantity and then
            // quantity, so changing the order on only one side would silently swap the two values,
            // because both are Long.
            override fun createFromParcel(source: Parcel): SelectIssuedItem = SelectIssuedItem(
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readLong(),
                source.readLong(),
                source.readLong()
            )

            override fun newArray(size: Int): Array<SelectIssuedItem?> = arrayOfNulls(size)
        }
    }
}
